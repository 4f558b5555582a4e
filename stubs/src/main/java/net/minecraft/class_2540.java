/* Stand-in de Minecraft 1.21.10: class_2540 (PacketByteBuf), un búfer de bytes para escribir y leer en orden. */
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_2540 {
    private final ByteArrayOutputStream escritos = new ByteArrayOutputStream();
    private int leidos;

    public void writeByte(int valor) {
        escritos.write(valor);
    }

    public int readByte() {
        // This gives 0 to 255, unlike Netty's readByte, which returns a signed byte.
        return escritos.toByteArray()[leidos++] & 0xFF;
    }

    public void writeInt(int valor) {
        for (int desplazamiento = 24; desplazamiento >= 0; desplazamiento -= 8) {
            writeByte(valor >>> desplazamiento);
        }
    }

    public int readInt() {
        int valor = 0;
        for (int i = 0; i < 4; i++) {
            valor = valor << 8 | readByte();
        }
        return valor;
    }

    /** Siete bits por byte; el bit alto dice que siguen más. */
    public void writeVarInt(int valor) {
        while ((valor & ~0x7F) != 0) {
            writeByte(valor & 0x7F | 0x80);
            valor >>>= 7;
        }
        writeByte(valor);
    }

    public int method_10816() {
        int valor = 0;
        int b;
        int desplazamiento = 0;
        do {
            b = readByte();
            valor |= (b & 0x7F) << desplazamiento;
            desplazamiento += 7;
        } while ((b & 0x80) != 0);
        return valor;
    }
}
