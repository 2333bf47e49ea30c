/*
 * Holds a single static array of twelve int IDs in a fixed order; readers receive the shared array
 * itself.
 */
package app.attrs;

public final class AttributeIds {
    public static final int[] ids = {
            16842948, 16842987,
            16842993, 2130903422,
            2130903423, 2130903424,
            2130903425, 2130903426,
            2130903560, 2130903805,
            2130903847,
            2130903853
    };
}
