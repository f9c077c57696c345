/* Stand-in for the Bukkit API: only the members that main.java calls. */
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockExplodeEvent extends Event {
    private final Block block;

    public BlockExplodeEvent(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
