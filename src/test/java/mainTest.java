/*
 * Drives the plugin through the stub Server, whose constructor loads the plugin named in
 * plugin.yml. Each test gets a fresh server with every protection off, sends "aep" commands as a
 * player whose replies collect in messages, and then sets off explosions. explode returns true
 * only when a handler cancelled the event, so true means that protection is on.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class mainTest {
    /**
     * RED_BED and RESPAWN_ANCHOR are Material names, so explode sends them as block events; the
     * rest are EntityType names and go as entity events.
     */
    static final String[] EXPLOSIONS = {"CREEPER", "PRIMED_TNT", "WITHER", "WITHER_SKULL", "FIREBALL", "MINECART_TNT", "ENDER_CRYSTAL", "RED_BED", "RESPAWN_ANCHOR"};

    Server server;
    List<String> messages = new ArrayList<>();
    /**
     * Player has only sendMessage, so this method reference records every reply in messages.
     */
    Player player = messages::add;

    @BeforeEach
    void start() throws Exception {
        server = new Server();
    }

    @Test
    void helpListsEveryCommand() {
        server.dispatch(player, "aep help");
        for (String source : new String[] {"all", "creeper", "wither", "ghast", "tntminecart", "tnt", "endercrystal", "respawnanchor", "bed"}) {
            assertTrue(messages.stream().anyMatch(m -> m.contains("/aep " + source + " on/off")), source);
        }
        // Asking for help must not switch any protection on.
        assertFalse(server.explode("CREEPER"));
    }

    @Test
    void allTurnsEveryProtectionOnAndOff() {
        server.dispatch(player, "aep all on");
        // Turning all sources on gives one reply in total, not one per source.
        assertEquals(List.of(ChatColor.GREEN + "Anti-Explosion protection enabled"), messages);
        for (String explosion : EXPLOSIONS) {
            assertTrue(server.explode(explosion), explosion);
        }
        server.dispatch(player, "aep all off");
        assertEquals(ChatColor.RED + "Anti-Explosion protection disabled", messages.get(1));
        for (String explosion : EXPLOSIONS) {
            assertFalse(server.explode(explosion), explosion);
        }
    }

    /**
     * Each row gives the command word, the explosion name and the name used in the reply, which
     * can differ from the command word, as tntminecart replies with "tnt-minecart". The wither
     * command covers both WITHER and WITHER_SKULL.
     */
    @ParameterizedTest
    @CsvSource({"creeper, CREEPER, creepers", "wither, WITHER, wither", "wither, WITHER_SKULL, wither",
            "ghast, FIREBALL, ghast", "tnt, PRIMED_TNT, tnt", "tntminecart, MINECART_TNT, tnt-minecart",
            "endercrystal, ENDER_CRYSTAL, endercrystal", "bed, RED_BED, bed", "respawnanchor, RESPAWN_ANCHOR, respawnanchor"})
    void eachSourceTurnsItsProtectionOnAndOff(String source, String explosion, String name) {
        assertFalse(server.explode(explosion));
        server.dispatch(player, "aep " + source + " on");
        assertTrue(server.explode(explosion));
        server.dispatch(player, "aep " + source + " off");
        assertFalse(server.explode(explosion));
        assertEquals(List.of(ChatColor.GREEN + "Anti explosion from " + name + " enabled",
                ChatColor.RED + "Anti explosion from " + name + " disabled"), messages);
    }

    @Test
    void commandsThatChangeNothing() {
        // This lambda is a plain CommandSender rather than a Player, so the plugin sees a console
        // sender. Any reply it gets lands in the same list.
        server.dispatch(messages::add, "aep creeper on");
        assertFalse(server.explode("CREEPER"), "from the console");
        server.dispatch(player, "aep creeper maybe");
        assertFalse(server.explode("CREEPER"), "neither on nor off");
        server.dispatch(player, "aep creeper");
        server.dispatch(player, "aep");
        // Between them, the four commands above must add exactly these lines. "/aep" is what
        // Server.dispatch sends when onCommand returns false.
        assertEquals(List.of("/aep", "/aep", "/aep"), messages);
        server.dispatch(player, "aep creeper on");
        // Turning one source on must leave the others off.
        assertFalse(server.explode("PRIMED_TNT"), "another source");
        server.dispatch(player, "aep respawnanchor on");
        // Both are blocks, so the plugin must check the material, not only the event type.
        assertFalse(server.explode("RED_BED"), "another block");
    }
}
