/* Stand-in de Minecraft 1.21.10: class_2960 (Identifier), "espacio:ruta". */
package net.minecraft;

public record class_2960(String espacio, String ruta) {
    public static class_2960 method_60655(String espacio, String ruta) {
        return new class_2960(espacio, ruta);
    }

    public static class_2960 method_60656(String ruta) {
        return new class_2960("minecraft", ruta);
    }

    /** El id del texto, o null si no es un id válido. */
    public static class_2960 method_12829(String texto) {
        int dos = texto.indexOf(':');
        // An empty namespace gives null here. Minecraft reads ":x" as minecraft:x.
        String espacio = dos < 0 ? "minecraft" : texto.substring(0, dos);
        String ruta = texto.substring(dos + 1);
        return espacio.matches("[a-z0-9_.-]+") && ruta.matches("[a-z0-9_./-]+") ? new class_2960(espacio, ruta) : null;
    }

    @Override
    public String toString() {
        return espacio + ":" + ruta;
    }
}
