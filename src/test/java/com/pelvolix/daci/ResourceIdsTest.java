/*
 * For every static int field in R's nested classes, looks up the resource with that id and checks
 * that its entry name matches the field name. A field whose id has no resource passes only if no
 * resource by that name exists under any other id either. The count of matched fields must pass
 * 1000, so an empty R or an empty resource table cannot pass silently.
 */
package com.pelvolix.daci;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each resource that res/ defines has the id that the source R gives it (the build pins them). */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyResourceHasItsRId() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getClasses()) {
            // R.styleable's int fields are indexes into attribute arrays, not resource ids, so
            // looking them up would report false mismatches.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field f : type.getFields()) {
                // This skips the int[] fields and anything not static.
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                int id = f.getInt(null);
                // The lookup by name is done before the try because only the catch branch needs
                // it.
                int byName = res.getIdentifier(f.getName(), type.getSimpleName(), "com.pelvolix.daci");
                try {
                    // R field names use underscores where resource names have dots: a style
                    // "Theme.App" is the field Theme_App.
                    String name = res.getResourceEntryName(id).replace('.', '_');
                    assertEquals(type.getSimpleName() + " " + Integer.toHexString(id), f.getName(), name);
                    checked++;
                } catch (Resources.NotFoundException absent) {
                    // getIdentifier returns 0 when no resource has the name, which is the only way
                    // this branch passes.
                    assertEquals(type.getSimpleName() + "/" + f.getName() + " exists under another id", 0, byName);
                }
            }
        }
        assertEquals(true, checked > 1000);
    }
}
