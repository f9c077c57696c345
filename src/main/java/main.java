/*
 * Turns explosion protection on or off per explosion source through the /aep command and cancels
 * matching explosions as they happen. onEnable registers the plugin as its own event listener.
 * onCommand writes 0 or 1 into the shared int flags, and onExplode and onBlockExplode read those
 * flags for every explosion, cancelling the event when the flag for its source is 1. Every flag
 * starts at 0, so nothing is protected until a player turns it on.
 */
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
    /**
     * Each flag acts as a boolean: 1 means explosions from that source are cancelled, and any
     * other value lets them through. onCommand only ever writes 0 or 1. The fields live only in
     * this object, so a new plugin instance starts with every flag at 0.
     */
    int creeperExploder;
    int witherExploder;
    int ghastExploder;
    int tntExploder;
    int tntMinecartExploder;
    int endCrystalExploder;
    int respawnanchorExploder;
    int bedExploder;
    /**
     * Written by the "all" subcommand alongside the per-source flags; the event handlers never
     * read it.
     */
    int all = 0;

    @Override
    public void onEnable() {
        // Registering this instance as the listener is what routes explosion events to onExplode
        // and onBlockExplode. Without it, commands would still change the flags but nothing would
        // be cancelled.
        PluginManager pm = getServer().getPluginManager();

        //Registering Listener
        pm.registerEvents(this, this);
    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Returning false for consoles and command blocks lets the server print the command's
        // usage instead of changing any flag.
        if(!(sender instanceof Player))
            return false;

        Player player = (Player) sender;

        // Only the label "aep", in any case, is handled. Any other label falls through to return
        // true without doing anything.
        if(label.equalsIgnoreCase("aep")) {
            // && binds tighter than ||, so this rejects no arguments, or a single argument other
            // than "help". For example, "/aep creeper" returns false, while "/aep help" and "/aep
            // creeper on" continue.
            if (args.length == 0 || args.length == 1 && !args[0].equals("help"))
                return false;
            // Help only prints text. Execution then runs on through the checks below, which all
            // fail for "help", so the method returns true.
            if (args[0].equals("help")) {
                player.sendMessage( ChatColor.YELLOW + "Thank you for installing my Plugin!"
                        + " Here are the Commands: \n"
                        );
                player.sendMessage( " ");
                player.sendMessage( ChatColor.GOLD + "Type: " + ChatColor.WHITE + "/aep all on/off " + ChatColor.GOLD + "to enable or disable explosion protection for everything \n");
                player.sendMessage( " ");
                player.sendMessage( ChatColor.GOLD + "Type: " + ChatColor.GREEN + "/aep creeper on/off " + ChatColor.GOLD + "to enable or disable explosion protection from creepers\n");
                player.sendMessage( " ");
                player.sendMessage( ChatColor.GOLD + "Type: " + ChatColor.BLACK + "/aep wither on/off " + ChatColor.GOLD + "to enable or disable explosion protection from withers\n");
                player.sendMessage( " ");
                player.sendMessage( ChatColor.GOLD + "Type: " + ChatColor.DARK_GRAY + "/aep ghast on/off" + ChatColor.GOLD + "to enable or disable explosion protection from ghasts\n");
                player.sendMessage( " ");
                player.sendMessage( ChatColor.GOLD + "Type: " + ChatColor.GRAY + "/aep tntminecart on/off" + ChatColor.GOLD + "to enable or disable explosion protection from tnt-minecarts\n");
                player.sendMessage( " ");
                player.sendMessage( ChatColor.GOLD + "Type: " + ChatColor.DARK_RED + "/aep tnt on/off" + ChatColor.GOLD + "to enable or disable explosion protection from tnt-blocks\n");
                player.sendMessage( " ");
                player.sendMessage( ChatColor.GOLD + "Type: " + ChatColor.LIGHT_PURPLE + "/aep endercrystal on/off" + ChatColor.GOLD + "to enable or disable explosion protection from endercrystals\n");
                player.sendMessage( " ");
                player.sendMessage( ChatColor.GOLD + "Type: " + ChatColor.DARK_PURPLE + "/aep respawnanchor on/off" + ChatColor.GOLD + "to enable or disable explosion protection from respawnanchors\n");
                player.sendMessage( " ");
                player.sendMessage( ChatColor.GOLD + "Type: " + ChatColor.RED + "/aep bed on/off" + ChatColor.GOLD + "to enable or disable explosion protection from beds in the nether or end\n");


            }


            //What to do when explosion protection for everything gets enabled.
            if (args[0].equals("all") && args[1].equals("on")) {
                // With the single argument "help", args[0].equals("all") is false, so && never
                // evaluates args[1]. Every args[1] check below is therefore reached only when at
                // least two arguments exist. "all on" also sets the bed and respawn anchor flags,
                // so block explosions are covered too.
                creeperExploder = 1;
                witherExploder = 1;
                ghastExploder = 1;
                tntExploder = 1;
                tntMinecartExploder = 1;
                endCrystalExploder = 1;
                respawnanchorExploder = 1;
                bedExploder = 1;
                all = 1;
                player.sendMessage(   ChatColor.GREEN + "Anti-Explosion protection enabled");
            }
            if (args[0].equals("all") && args[1].equals("off")) {
                // "all off" clears every flag, undoing any earlier per-source settings.
                creeperExploder = 0;
                witherExploder = 0;
                ghastExploder = 0;
                tntExploder = 0;
                tntMinecartExploder = 0;
                endCrystalExploder = 0;
                respawnanchorExploder = 0;
                bedExploder = 0;
                all = 0;
                player.sendMessage( ChatColor.RED + "Anti-Explosion protection disabled");
            }

            //What to do when explosion protection from creepers gets enabled.
            if (args[0].equals("creeper") && args[1].equals("on")) {
                // Each source follows the same pattern. An exact, case-sensitive "on" or "off"
                // sets its flag, and any other second word leaves the flag unchanged, so "/aep
                // creeper yes" silently does nothing and still returns true.
                creeperExploder = 1;
                player.sendMessage( ChatColor.GREEN + "Anti explosion from creepers enabled");
            }
            else if (args[0].equals("creeper") && args[1].equals("off")) {
                creeperExploder = 0;
                player.sendMessage( ChatColor.RED + "Anti explosion from creepers disabled");
            }

            //withers
            if (args[0].equals("wither") && args[1].equals("on")) {
                witherExploder = 1;
                player.sendMessage(   ChatColor.GREEN + "Anti explosion from wither enabled");
            }
            else if (args[0].equals("wither") && args[1].equals("off")) {
                witherExploder = 0;
                player.sendMessage( ChatColor.RED + "Anti explosion from wither disabled");
            }


            //ghasts
            if (args[0].equals("ghast") && args[1].equals("on")) {
                ghastExploder = 1;
                player.sendMessage(   ChatColor.GREEN + "Anti explosion from ghast enabled");

            }
            else if (args[0].equals("ghast") && args[1].equals("off")) {
                ghastExploder = 0;
                player.sendMessage( ChatColor.RED + "Anti explosion from ghast disabled");
            }

            //tnt
            if (args[0].equals("tnt") && args[1].equals("on")) {
                tntExploder = 1;
                player.sendMessage(   ChatColor.GREEN + "Anti explosion from tnt enabled");
            }
            else if (args[0].equals("tnt") && args[1].equals("off")) {
                tntExploder = 0;
                player.sendMessage( ChatColor.RED + "Anti explosion from tnt disabled");
            }

            //tnt_minecarts
            if (args[0].equals("tntminecart") && args[1].equals("on")) {
                tntMinecartExploder = 1;
                player.sendMessage(   ChatColor.GREEN + "Anti explosion from tnt-minecart enabled");
            }
            else if (args[0].equals("tntminecart") && args[1].equals("off")) {
                tntMinecartExploder = 0;
                player.sendMessage( ChatColor.RED + "Anti explosion from tnt-minecart disabled");
            }

            //endercrystal
            if (args[0].equals("endercrystal") && args[1].equals("on")) {
                endCrystalExploder = 1;
                player.sendMessage(   ChatColor.GREEN + "Anti explosion from endercrystal enabled");
            }
            else if (args[0].equals("endercrystal") && args[1].equals("off")) {
                endCrystalExploder = 0;
                player.sendMessage( ChatColor.RED + "Anti explosion from endercrystal disabled");
            }


            //respawnanchor
            if (args[0].equals("respawnanchor") && args[1].equals("on")) {
                respawnanchorExploder = 1;
                player.sendMessage(   ChatColor.GREEN + "Anti explosion from respawnanchor enabled");
            }
            else if (args[0].equals("respawnanchor") && args[1].equals("off")) {
                respawnanchorExploder = 0;
                player.sendMessage( ChatColor.RED + "Anti explosion from respawnanchor disabled");

            }

            //beds
            if (args[0].equals("bed") && args[1].equals("on")) {
                bedExploder = 1;
                player.sendMessage(   ChatColor.GREEN + "Anti explosion from bed enabled");
            }
            else if (args[0].equals("bed") && args[1].equals("off")) {
                bedExploder = 0;
                player.sendMessage( ChatColor.RED + "Anti explosion from bed disabled");

            }
        }

        // true means the command was handled, so the server shows no usage text even when no
        // subcommand matched.
        return true;
    }

    @EventHandler
    public void onExplode(EntityExplodeEvent event){
    // Explosions caused by entities are matched by the exploding entity's type. Since each type
    // matches at most one branch, the else-if order only saves comparisons.
    EntityType ent = event.getEntityType();
    //creepers
    if(ent == EntityType.CREEPER && creeperExploder == 1){
        // Cancelling the event stops the explosion's block damage for this creeper.
        event.setCancelled(true);
    }
    //tnt
    else if(ent == EntityType.PRIMED_TNT && tntExploder == 1){
        event.setCancelled(true);
    }
    //withers
    else if(ent == EntityType.WITHER && witherExploder == 1){
        event.setCancelled(true);
    }
    else if(ent == EntityType.WITHER_SKULL && witherExploder == 1){
        // Wither skulls share the wither flag, so one command covers both the wither and its
        // projectiles.
        event.setCancelled(true);
    }
    //ghasts
    else if(ent == EntityType.FIREBALL && ghastExploder == 1){
        // Every fireball entity's explosion is governed by the ghast flag, whatever launched it.
        event.setCancelled(true);
    }
    //tnt Minecarts
    else if(ent == EntityType.MINECART_TNT && tntMinecartExploder == 1){
        // Minecarts carrying TNT have their own type, separate from primed TNT, so they need their
        // own flag.
        event.setCancelled(true);
    }
    //end crystals
    else if(ent == EntityType.ENDER_CRYSTAL && endCrystalExploder == 1){
        // End crystal explosions are cancelled only while endCrystalExploder is 1.
        event.setCancelled(true);
    }

    }

    @EventHandler
    public void onBlockExplode(BlockExplodeEvent event){
        // Beds and respawn anchors explode as blocks rather than entities, so they arrive here.
        // The state read is the type of the block that exploded.
        Material block = event.getExplodedBlockState().getType();

        //beds
        if(block.name().endsWith("_BED") && bedExploder == 1){
            // Matching on the "_BED" suffix covers every bed colour with one check. For example,
            // RED_BED and WHITE_BED both end in "_BED".
            event.setCancelled(true);
        }
        //respawnanchor
        else if(block == Material.RESPAWN_ANCHOR && respawnanchorExploder == 1){
            // Respawn anchor explosions are cancelled only while respawnanchorExploder is 1, and
            // no other block type is ever cancelled here.
            event.setCancelled(true);
        }
    }
}
