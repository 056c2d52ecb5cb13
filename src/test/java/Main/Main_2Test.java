/*
 * Drives the Main_2 plugin through the stub server: commands go in by dispatchCommand, replies are
 * read back from the packets each player's connection recorded, and gliding is faked with the
 * glide event plus tick. Each test begins with no config file; restart builds a new server with
 * players a and b and reloads the plugin over the config left on disk, which is how saved state is
 * checked.
 */
package Main;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class Main_2Test {

	Path cfg = Paths.get("plugins/ElytraEffect/config.yml");
	Server server;
	Main_2 m;
	CraftPlayer a, b;

	@Before
	public void start() throws Exception {
		Files.deleteIfExists(cfg);
		restart();
	}

	void restart() throws Exception {
		Bukkit.setServer(server = new Server());
		a = server.join("a");
		b = server.join("b");
		m = (Main_2) server.loadPlugins();
	}

	List<String> cmd(CraftPlayer p, String... lines) {
		for (String line : lines) server.dispatchCommand(p, "elytraeffect " + line);
		List<String> l = new ArrayList<String>();
		// Action-bar packets lose their marker to match plain chat text, and the clear below makes
		// each call return only its own replies.
		for (Object o : p.getHandle().playerConnection.sent) l.add(o.toString().replace("[action bar] ", ""));
		p.getHandle().playerConnection.sent.clear();
		return l;
	}

	List<String> lore() {
		return a.getItemInHand().getItemMeta().getLore();
	}

	@Test
	public void addEffectAndClear() throws Exception {
		assertEquals(asList(m.KeineElytra, m.KeineElytra), cmd(a, "addeffect flame", "clear"));
		a.setItemInHand(new ItemStack(Material.ELYTRA));
		assertEquals(asList(m.Effektliste, m.Effektliste, m.AddEffect.replace("%effect%", "FlAmE")), cmd(a, "addeffect nope", "addeffect", "addeffect FlAmE"));
		cmd(a, "addeffect heart");
		assertEquals(asList("§5FlAmE", "§5heart"), lore());
		// Two effects plus eight crits fill ten lore lines, so the next one is refused with
		// MaxEffects.
		for (int i = 0; i < 8; i++) cmd(a, "addeffect crit");
		assertEquals(asList(m.MaxEffects), cmd(a, "addeffect crit"));
		assertEquals(10, lore().size());
		assertEquals(asList(m.EffekteClear), cmd(a, "clear"));
		assertNull(lore());
	}

	@Test
	public void offAndOn() throws Exception {
		String id = a.getUniqueId().toString();
		assertEquals(asList(m.EEDeaktiviert), cmd(a, "off"));
		restart();
		assertTrue(m.disabled.contains(id));
		assertEquals(asList(m.EEAktiviert), cmd(a, "on"));
		assertFalse(new String(Files.readAllBytes(cfg)).contains(id));
	}

	@Test
	public void usage() throws Exception {
		String usage = "/elytraeffect <addeffect <Effekt>|clear|on|off>";
		assertEquals(asList(m.CMDList, usage, m.CMDList, usage), cmd(a, "", "foo"));
		List<String> console = new ArrayList<String>();
		server.dispatchCommand(console::add, "elytraeffect");
		assertEquals(asList(usage), console);
	}

	@Test
	public void glide() throws Exception {
		Files.write(cfg, "Einstellungen:\n  PartikelAnzahl: 7\n".getBytes());
		restart();
		a.setItemInHand(new ItemStack(Material.ELYTRA));
		cmd(a, "addeffect flame", "addeffect heart");
		a.getEquipment().setChestplate(a.getItemInHand());
		a.onGround = false;
		server.getPluginManager().callEvent(new EntityToggleGlideEvent(a));
		server.tick(1);
		// The 7 is PartikelAnzahl from the config written above, and 0 64 0 is the stub player's
		// fixed location.
		String flame = "7 FLAME at 0.0 64.0 0.0", heart = "7 HEART at 0.0 64.0 0.0";
		assertEquals(asList(flame, flame, heart, heart), cmd(b));
		cmd(b, "off");
		server.tick(2);
		a.onGround = true;
		server.tick(6);
		assertEquals(asList(flame, heart, flame, heart), cmd(b));
		a.onGround = false;
		// The test expects no particles and no remaining tasks once a glides while offline or
		// after turning effects off.
		server.getOnlinePlayers().remove(a);
		server.getPluginManager().callEvent(new EntityToggleGlideEvent(a));
		cmd(a, "off");
		server.getPluginManager().callEvent(new EntityToggleGlideEvent(a));
		server.tick(4);
		assertEquals(0, cmd(b).size());
		assertTrue(server.tasks.isEmpty());
	}

	@Test
	public void getEffect() {
		assertNotNull(m.getEffect("§5WitchSpell"));
		assertNull(m.getEffect("§5nope"));
		// Lookup expects the §5 colour prefix that addeffect puts on lore lines.
		assertNull(m.getEffect("witchspell"));
	}

}
