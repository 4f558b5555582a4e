/* Stand-in de Minecraft 1.21.10: class_9135 (PacketCodecs). */
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_2540, Integer> field_48550 = class_9139.de(class_2540::writeVarInt, class_2540::method_10816);
    public static final class_9139<class_2540, Integer> field_49675 = class_9139.de(class_2540::writeInt, class_2540::readInt);

    private class_9135() {
    }
}
