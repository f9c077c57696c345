/* Stand-in for the Bukkit API: only the members that main.java calls. */
package org.bukkit.block;

import org.bukkit.Material;

public interface BlockState {
    Material getType();
}
