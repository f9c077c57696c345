/* Stand-in for the Bukkit API: only the members that main.java calls. */
package org.bukkit.entity;

public enum EntityType {
    CREEPER, PRIMED_TNT, WITHER, WITHER_SKULL, FIREBALL, MINECART_TNT, ENDER_CRYSTAL
}
