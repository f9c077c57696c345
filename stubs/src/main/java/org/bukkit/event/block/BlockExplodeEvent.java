/* Stand-in for the Bukkit API: only the members that main.java calls. */
package org.bukkit.event.block;

import org.bukkit.block.BlockState;
import org.bukkit.event.Event;

public class BlockExplodeEvent extends Event {
    private final BlockState blockState;

    public BlockExplodeEvent(BlockState blockState) {
        this.blockState = blockState;
    }

    public BlockState getExplodedBlockState() {
        return blockState;
    }
}
