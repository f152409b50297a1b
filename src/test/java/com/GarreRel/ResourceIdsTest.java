/*
 * Checks hand-written constant classes against the app's resource table. The test finds every
 * R.java under src/main/java and loads each one as a class. For each static int field of each
 * nested class except styleable, it looks up the field name as a resource of the nested class's
 * type in package com.GarreRel. Fields whose resource exists must hold its id, and that id must
 * map back to the same type and name.
 */
package com.GarreRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every hand-written R field whose resource is in the table holds that resource's id. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void handWrittenIdsResolveToTheirOwnNames() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (String r : handWrittenRClasses()) {
            for (Class<?> type : Class.forName(r).getDeclaredClasses()) {
                // Styleable holds array indexes and int arrays rather than resource ids, so its
                // values cannot match an identifier lookup.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field f : type.getDeclaredFields()) {
                    // Only static int fields are compared; int[] fields and instance fields are
                    // skipped.
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    int id = res.getIdentifier(f.getName(), type.getSimpleName(), "com.GarreRel");
                    // A zero id means the table has no such resource; the field is skipped, not
                    // failed.
                    if (id == 0) continue;
                    assertEquals(r + "." + type.getSimpleName() + "." + f.getName(), id, f.getInt(null));
                    // The reverse lookup catches an id that belongs to a different resource even
                    // though the forward lookup matched.
                    assertEquals("com.GarreRel:" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(id));
                    checked++;
                }
            }
        }
        // Guards against a vacuous pass, for example when the relative path finds no R.java
        // because the working directory is not the module root.
        assertTrue("some ids resolve", checked > 100);
    }

    private static List<String> handWrittenRClasses() throws IOException {
        Path src = Paths.get("src/main/java");
        try (Stream<Path> files = Files.walk(src)) {
            // Turns a relative path such as pl/droidsonroids/gif/R.java into the class name
            // pl.droidsonroids.gif.R for Class.forName.
            return files.filter(p -> p.getFileName().toString().equals("R.java"))
                    .map(p -> src.relativize(p).toString().replace('/', '.').replaceAll("\\.java$", ""))
                    .collect(Collectors.toList());
        }
    }
}
