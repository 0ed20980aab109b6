/*
 * Tests the plugin end to end. Each test loads the plugin from the classes directory into a fresh
 * stub Server, feeds that server console lines, and checks what it printed, logged or wrote to its
 * YAML file. During each run System.out is swapped for a buffer. The run enables the plugin,
 * handles every line and disables it when input ends. Players exist only within one run, so each
 * test starts with nobody joined and no ops, but the YAML file on disk carries over between runs
 * and tests.
 */
package com.valrevio.potente1110cachorrohdz.infosw.infosw;

import static org.bukkit.ChatColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class infoswTest {

	/**
	 * Output goes through a UTF-8 PrintStream and is decoded with the same charset, so the
	 * section-sign colour codes survive. The finally block restores the real console even when
	 * loading or a command throws.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			Server server = new Server();
			// The path is relative to the working directory. Loading reads plugin.yml, creates the
			// main class and calls onEnable before any line is read.
			server.load(new File("classes"));
			// Running out of lines acts like stop, so onDisable runs after the last line even
			// though no test types stop.
			server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void startWritesAMissingConfigReadsAnEditedOneAndStops() throws Exception {
		List<String> logged = new ArrayList<>();
		// The filter returns the result of add, which is true, so each record is both collected
		// and still logged.
		infosw.log.setFilter(record -> logged.add(record.getMessage()));
		Path file = Path.of("plugins/Privado/infosw[no Disponible aun].yml");
		// Removing the file makes this first run start with no configuration on disk, so the
		// defaults are written.
		Files.deleteIfExists(file);
		run();
		// No lines are typed, so only the messages from enabling, loading the configuration and
		// disabling appear.
		assertEquals(List.of("Plugin Info SkyWars Activado correctamente", "Config Cargada", "Plugin Info SkyWars Desactivado correctamente"), logged);
		String written = Files.readString(file);
		assertEquals("Mensaje:\n  hola: Para Dejar De Administrar Vuelve A Colocar /admin\nBoolean: true\n", written);

		Files.writeString(file, "Mensaje:\n  hola: Hola\nBoolean: false\n");
		logged.clear();
		run();
		assertEquals("Hola", config.Mensaje);
		assertFalse(config.Boolean);
		assertEquals(2, logged.size()); // not saved again
		Files.writeString(file, written); // the other tests load the defaults again
	}

	@Test
	void holaReachesEveryoneAndInfoswSendsFourLines() throws Exception {
		String out = run("Beto /infosw", "Ana /hola");
		String hola = "[Jugador] " + GOLD + "Ana" + BOLD + RED + " Dise Hola A Todos ";
		// broadcastMessage prints to the console first and then to each player in join order, so
		// Beto, who joined first, gets his copy before Ana.
		assertTrue(out.endsWith(hola + "\n[Beto] " + hola + "\n[Ana] " + hola + "\n"));
		// Beto's five lines are the four that /infosw sends him plus his copy of Ana's broadcast.
		assertEquals(5, out.lines().filter(line -> line.startsWith("[Beto] ")).count());
	}

	@Test
	void adminTogglesAnOpAndAdminsListsThem() throws Exception {
		// op joins a player and makes them op. Beto is never op, so his /admin is refused. Each
		// op's first /admin puts them in service and the second takes them out, which takes the
		// count from 2 back to 0.
		String out = run("op Ana", "op Cris", "Ana /admin", "Cris /admin", "Beto /admin", "Beto /admins", "Ana /admin", "Cris /admin", "Beto /admins");
		assertTrue(out.contains("[Beto] " + RED + "Nesesitas Ser Op Para Ejecutar Este Comando"));
		assertTrue(out.contains("es de 2\n[Beto] " + WHITE + "Los admins en servicio son: " + GOLD + "[Ana, Cris]\n"));
		assertTrue(out.endsWith("es de 0\n[Beto] " + WHITE + "Los admins en servicio son: " + GOLD + "[]\n"));
	}

	@Test
	void opsSetHealthFoodAndGameModeOthersAreIgnored() throws Exception {
		// Beto /admins makes Beto join before he is targeted, and lookups lowercase the name, so
		// beto finds him too.
		String out = run("op Ana", "Beto /admins", "Ana /moribundo Beto", "Ana /hambre beto", "Ana /c Beto", "list",
				"Ana /vida Beto", "Ana /comida Beto", "Ana /s Beto", "Beto /moribundo Ana", "list");
		assertTrue(out.contains("Beto op=false health=1.0 food=1 mode=CREATIVE\n"));
		// Beto is not op, so his /moribundo on Ana changes nothing. Ana's /comida leaves Beto with
		// food 40, while /vida puts his health back to 20.
		assertTrue(out.endsWith("Ana op=true health=20.0 food=20 mode=SURVIVAL\nBeto op=false health=20.0 food=40 mode=SURVIVAL\n"));
	}

	@Test
	void kKicksForAnOpOnly() throws Exception {
		// Beto joins with his own refused /k, so Ana's /k finds him. kickPlayer drops him from the
		// players map, so the final list shows only Ana.
		String out = run("op Ana", "Beto /k Ana", "Ana /k Beto", "list");
		assertTrue(out.contains("[Beto] No eres op\n"));
		assertTrue(out.endsWith("Beto was kicked: " + RED + "Modera Tu Comportamiento O Seras Baneado\nAna op=true health=20.0 food=20 mode=SURVIVAL\n"));
	}

	@Test
	void aMissingArgumentOrAbsentPlayerIsAnswered() throws Exception {
		// A CONSOLE line is sent by the server itself, which is always op, and Nadie never joined,
		// so the lookup finds no player.
		String out = run("op Ana", "Ana /vida", "CONSOLE /comida Nadie");
		// The console's reply has no name prefix because Server.sendMessage prints the message
		// bare.
		assertTrue(out.endsWith("[Ana] " + GOLD + " Usa /vida <player>\n" + RED + "Jugador No Conectado Posible Error\n"));
	}
}
