/*
 * Declares a field annotation kept at run time, so reflection can read its PlayerModule value.
 */
package app.player.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that PlayerInjector fills with an engine of the given module.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectPlayer {
    PlayerModule value();
}
