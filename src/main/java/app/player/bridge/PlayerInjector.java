/*
 * Fills fields marked with InjectPlayer on a target object with engines from EngineRegistry.
 * inject stores the target on a shared singleton and then scans the target class's declared
 * fields. For each marked field it builds a KKType from the field name and the annotation's
 * module, then sets the field to the audio, video or effect engine registered under that name. The
 * target is replaced on every call.
 */
package app.player.bridge;

import android.util.Log;

import com.kk.player.internal.EngineRegistry;
import com.kk.player.internal.KKType;

import java.lang.reflect.Field;

/**
 * 单例实现
 */
public final class PlayerInjector {
    private static PlayerInjector instance;

    public static PlayerInjector inject(Object target) {
        if (instance == null) {
            instance = new PlayerInjector();
        }
        instance.target = target;
        instance.injectFields();
        return instance;
    }

    private void injectFields() {
        // getDeclaredFields skips inherited fields, so marked fields in a superclass are not
        // filled.
        Field[] fields = target.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (!field.isAnnotationPresent(InjectPlayer.class)) continue;
            InjectPlayer anno = field.getAnnotation(InjectPlayer.class);
            KKType kkType = new KKType();
            kkType.name = field.getName();
            kkType.module = anno.value();
            injectField(field, kkType);
        }
    }

    private Object target;

    private void injectField(Field field, KKType kkType) {
        field.setAccessible(true);
        try {
            // A module of DEFAULT matches no case, so the field keeps its current value.
            switch (kkType.module) {
                case AUDIO:
                    field.set(target, EngineRegistry.getAudio(kkType.name));
                    break;
                case VIDEO:
                    field.set(target, EngineRegistry.getVideo(kkType.name));
                    break;
                case EFFECT:
                    field.set(target, EngineRegistry.getEffect(kkType.name));
                    break;
            }
        } catch (IllegalAccessException e) {
            Log.e(PlayerInjector.class.getSimpleName(), "IllegalAccessException");
        }
    }

}
