/* Stand-in for the Minecraft server: loads the plugin that plugin.yml names, runs commands typed on
 * standard input ("/..." as a player, else as the console) and sets off explosions ("explode NAME"). */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit declares Server as an interface that the server software implements. This class is
 * concrete and also loads the plugin and runs commands.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<String> commands = new ArrayList<>();
    private final JavaPlugin plugin;

    public Server() throws Exception {
        String mainClass = null;
        String section = "";
        byte[] yml = Server.class.getResourceAsStream("/plugin.yml").readAllBytes();
        for (String line : new String(yml, StandardCharsets.UTF_8).split("\\R")) {
            if (line.matches("\\S.*")) {
                section = line.split(":")[0];
            }
            if (section.equals("main")) {
                mainClass = line.substring(line.indexOf(':') + 1).trim();
            } else if (section.equals("commands") && line.matches("  \\S+:.*")) {
                commands.add(line.trim().split(":")[0]);
            }
        }
        plugin = (JavaPlugin) Class.forName(mainClass).getDeclaredConstructor().newInstance();
        plugin.setServer(this);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Unlike Bukkit's dispatchCommand, this returns nothing.
     */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        if (commands.contains(words[0].toLowerCase())) {
            if (!plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage("/" + words[0].toLowerCase());
            }
        } else {
            sender.sendMessage("Unknown command: " + words[0]);
        }
    }

    /**
     * The events built here carry only a material or entity type. Bukkit's explode events also
     * hold the list of affected blocks.
     */
    public boolean explode(String name) {
        Event event = Arrays.stream(Material.values()).anyMatch(type -> type.name().equals(name))
                ? new BlockExplodeEvent(() -> Material.valueOf(name))
                : new EntityExplodeEvent(EntityType.valueOf(name));
        pluginManager.callEvent(event);
        return event.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Player player = System.out::println;
        CommandSender console = System.out::println;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                if (words[0].equals("explode")) {
                    String name = words[1].toUpperCase();
                    System.out.println(name + (server.explode(name) ? " explosion cancelled" : " exploded"));
                } else if (words[0].startsWith("/")) {
                    server.dispatch(player, line.trim().substring(1));
                } else if (!words[0].isEmpty()) {
                    server.dispatch(console, line);
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }
}
