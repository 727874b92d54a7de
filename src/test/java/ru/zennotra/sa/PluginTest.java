/*
 * Runs the plugin inside the org.bukkit Server class. Each test builds a new Server over a
 * temporary folder, which reads plugin.yml, enables its main class and keeps every console message
 * in order. Region and move lines fire PlayerMoveEvents, and console lines run commands. Mockito
 * mocks added as plugins and services pick the economy, permission and prefix backends.
 */
package ru.zennotra.sa;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.nio.file.*;
import java.util.*;
import net.luckperms.api.LuckPerms;
import net.milkbowl.vault.economy.*;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import ru.tehkode.permissions.*;
import ru.tehkode.permissions.bukkit.PermissionsEx;
import ru.zennotra.sa.main.Main;
import ru.zennotra.sa.tools.*;

/** The plugin as the stand-in server loads it. */
public class PluginTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	final List<String> console = new ArrayList<>();
	/**
	 * Player is a record: any Player named Steve equals this one, and its UUID comes from the
	 * name, so stubs keyed on either still match.
	 */
	final Player steve = new Player("Steve");
	Server server;

	@Before public void start() throws Exception {
		server = new Server(folder.getRoot());
		// Printed commands and messages to the console sender both land here, in order.
		server.console = console::add;
	}

	@Test public void startRegistersTheChannelAndLogs() {
		assertTrue(Main.bungeecheck());
		Logger.warn("&ahi");
		assertEquals(List.of("\u00a76(StarAbyss/WARN) \u00a7ahi"), console);
	}

	@Test public void enteringAConfiguredRegionRunsItsCommands() throws Exception {
		server.run("region SPAWN 0 0 0 10 10 10");
		server.run("region OTHER 20 0 0 30 10 10");
		// Going from x = -5 into SPAWN at x = 5 is the only move that yields output; the next move
		// stays inside SPAWN and the last enters OTHER.
		server.run("move Steve -5 0 0 5 0 0");
		server.run("move Steve 5 0 0 6 0 0");
		server.run("move Steve 6 0 0 25 0 0");
		assertEquals(List.of("> say Steve entered spawn"), console);
	}

	@Test public void reloadReadsTheEditedConfigAndOtherArgumentsShowTheUsage() throws Exception {
		// The StarAbyss folder must already exist here, since Files.writeString creates no
		// directories.
		Files.writeString(folder.getRoot().toPath().resolve("StarAbyss/config.yml"), "regions: {spawn: {commands: [kick %player%]}}");
		server.run("region spawn 0 0 0 10 10 10");
		server.run("move Alex -1 0 0 1 1 1");
		server.run("starabyss reload");
		server.run("move Alex -1 0 0 1 1 1");
		server.run("starabyss");
		server.run("starabyss foo");
		assertEquals(List.of("> say Alex entered spawn", "\u00a7aConfig reloaded.", "> kick Alex", "/starabyss reload", "/starabyss reload"), console);
	}

	@Test public void economyWithoutVaultDisablesThePlugin() {
		Tools.loadEconomy();
		assertTrue(console.get(0).startsWith("\u00a7e(StarAbyss/INFO) "));
		assertFalse(server.enabled.contains(server.plugin));
	}

	@Test public void economyGoesThroughVault() {
		Economy economy = mock(Economy.class);
		server.plugins.put("Vault", mock(Plugin.class));
		server.services.put(Economy.class, economy);
		Tools.loadEconomy();
		when(economy.getBalance(steve)).thenReturn(50.0);
		when(economy.withdrawPlayer(steve, 25)).thenReturn(new EconomyResponse(true));
		// 75 is more than the balance of 50, so takeMoney returns false and never withdraws; 25
		// fits and succeeds.
		assertFalse(Tools.takeMoney(steve, 75));
		verify(economy, never()).withdrawPlayer(steve, 75);
		assertTrue(Tools.takeMoney(steve, 25));
		Tools.addMoney(steve, 10);
		verify(economy).depositPlayer(steve, 10);
	}

	@Test public void permissionGoesThroughVault() {
		Permission permission = mock(Permission.class);
		server.plugins.put("Vault", mock(Plugin.class));
		server.services.put(Permission.class, permission);
		Tools.loadPermission();
		when(permission.getPrimaryGroup(steve)).thenReturn("admin");
		assertEquals("admin", Tools.getGroup(steve));
		Tools.removePermission(steve, "fly");
		verify(permission).playerRemove(steve, "fly");
	}

	@Test public void prefixAndSuffixPreferLuckPermsThenPermissionsEx() {
		assertNull(Tools.getPrefix(steve));
		PermissionsEx.manager = mock(PermissionManager.class, RETURNS_DEEP_STUBS);
		when(PermissionsEx.manager.getUser(steve).getPrefix()).thenReturn("[P]");
		server.plugins.put("PermissionsEx", mock(Plugin.class));
		assertEquals("[P]", Tools.getPrefix(steve));
		assertNull(Tools.getSuffix(steve));
		LuckPerms luckPerms = mock(LuckPerms.class, RETURNS_DEEP_STUBS);
		when(luckPerms.getUserManager().getUser(steve.getUniqueId()).getCachedData().getMetaData(any()).getPrefix()).thenReturn("[L]");
		server.plugins.put("LuckPerms", mock(Plugin.class));
		server.services.put(LuckPerms.class, luckPerms);
		// LuckPerms wins although PermissionsEx is still present, and its missing suffix comes
		// back as an empty string rather than null.
		assertEquals("[L]", Tools.getPrefix(steve));
		assertEquals("", Tools.getSuffix(steve));
	}

	@Test public void lookUpsNeedAPluginOfTheirType() {
		assertSame(server.worldGuard, Tools.getWorldGuard());
		assertNull(Tools.getWorldEdit());
		// A plain Plugin under the name WorldGuard is not enough, so the lookup checks the
		// plugin's type as well as its name.
		server.plugins.put("WorldGuard", mock(Plugin.class));
		assertNull(Tools.getWorldGuard());
	}
}
