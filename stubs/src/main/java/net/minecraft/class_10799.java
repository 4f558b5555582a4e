/* Stand-in de Minecraft 1.21.10: class_10799 (RenderPipelines); sin renderizador, el pipeline es un nombre. */
package net.minecraft;

public final class class_10799 {
    public static final Object field_56883 = "gui_textured";

    private class_10799() {
    }
}
