// Stand-in for Minecraft's StructurePiecesList.
package net.minecraft;

import java.util.List;

public record class_6624(List<class_3443> comp_132) {}
