// Stand-in for the directory server, which cannot be had here: a small HTTP server (JDK only)
// answering GET /search?name=...&address=... with the entries of a data file whose name and
// address contain the given ones, ignoring case (an empty value matches all), in the JSON format
// the app reads: {"mruContactUrgencesArray":[{"name":..,"phone":..,"address":..}]}.
// Run from the project root: java stubs/DirectoryServer.java [port, default 8080] [data file,
// default stubs/directory.tsv, one "name<TAB>phone<TAB>address" per line]. Port 0 takes a free one.
// It prints "listening on <port>" once it answers.

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DirectoryServer {
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		List<String> entries = Files.readAllLines(Paths.get(args.length > 1 ? args[1] : "stubs/directory.tsv"),
				StandardCharsets.UTF_8);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/search", exchange -> {
			Map<String, String> query = new HashMap<>();
			String raw = exchange.getRequestURI().getRawQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			String name = query.getOrDefault("name", "").toLowerCase(Locale.ROOT);
			String address = query.getOrDefault("address", "").toLowerCase(Locale.ROOT);
			StringBuilder json = new StringBuilder("{\"mruContactUrgencesArray\":[");
			for (String line : entries) {
				String[] f = line.split("\t");
				if (f.length < 3 || !f[0].toLowerCase(Locale.ROOT).contains(name)
						|| !f[2].toLowerCase(Locale.ROOT).contains(address))
					continue;
				if (json.charAt(json.length() - 1) == '}')
					json.append(',');
				json.append("{\"name\":").append(quote(f[0])).append(",\"phone\":").append(quote(f[1]))
						.append(",\"address\":").append(quote(f[2])).append('}');
			}
			byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("listening on " + server.getAddress().getPort());
	}

	private static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
