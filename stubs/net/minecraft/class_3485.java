// Stand-in for StructureTemplateManager: reads /data/<namespace>/structure/<path>.nbt.
package net.minecraft;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;

public final class class_3485 {
    /**
     * The file is read again on every call with no cache, unlike Minecraft. Only blocks listed in
     * class_2246 are kept, and other blocks and all state properties are dropped.
     */
    public class_3499 method_15091(class_2960 id) {
        List<class_3499.class_3501> blocks = new ArrayList<>();
        try (InputStream in = class_3485.class.getResourceAsStream("/data/" + id.namespace() + "/structure/" + id.path() + ".nbt")) {
            if (in == null) return new class_3499(new class_2338(0, 0, 0), blocks);
            CompoundBinaryTag nbt = BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP);
            for (BinaryTag tag : nbt.getList("blocks")) {
                String name = nbt.getList("palette").getCompound(((CompoundBinaryTag) tag).getInt("state")).getString("Name");
                for (var field : class_2246.class.getFields()) {
                    class_2248 block = (class_2248) field.get(null);
                    if (name.equals("minecraft:" + block.id())) blocks.add(new class_3499.class_3501(pos(((CompoundBinaryTag) tag).getList("pos")), block.method_9564()));
                }
            }
            return new class_3499(pos(nbt.getList("size")), blocks);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static class_2338 pos(ListBinaryTag xyz) { return new class_2338(xyz.getInt(0), xyz.getInt(1), xyz.getInt(2)); }
}
