// Stand-in for the content server that the configuration and the API name (no such server can be
// had here). Started on this machine (127.0.0.1), it serves under the API's base path each
// selection's configuration (ayat.json, Urdu.json beside this file, its addresses pointing here),
// and under /files/ each file by its name from the given folders (the built databases and fonts,
// the images), a pages archive of placeholder page images for a selection's rawayah folder, and
// audio made for it: plain tones, PCM in WAV under the .mp3 names. It answers HEAD and byte ranges
// as a file server does. Point the app at it with the system property quran.server = url().
package contentserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ContentServer {
    private static final int AUDIO_RATE = 8000;
    private static final String[] SELECTIONS = {"ayat", "Urdu"};
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private final HttpServer server;
    private final File[] roots;
    /** The paths asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /** Serves files from the given folders, first match wins. */
    public ContentServer(File... roots) throws IOException {
        this.roots = roots;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = null;
        if (path.contains("/selections/")) {
            body = selection(name);
        } else if (path.startsWith("/files/audio/")) {
            body = tone(60);
        } else if (name.equals("pages.zip")) {
            body = pages(path.substring("/files/".length(), path.length() - "/pages.zip".length()));
        } else if (path.startsWith("/files/")) {
            body = find(name);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int from = 0;
        int to = body.length - 1;
        int status = 200;
        Matcher range = RANGE.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
        if (range.matches() && !(range.group(1) + range.group(2)).isEmpty()) {
            status = 206;
            if (range.group(1).isEmpty()) {
                from = Math.max(0, body.length - Integer.parseInt(range.group(2)));
            } else {
                from = Integer.parseInt(range.group(1));
                to = range.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(range.group(2)));
            }
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(to - from + 1));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body, from, to - from + 1);
        }
    }

    /** A selection's configuration from the stand-in's data, its addresses on this server; null if there is none. */
    private byte[] selection(String name) throws IOException {
        byte[] json = find(name + ".json");
        return json == null ? null : new String(json, StandardCharsets.UTF_8).replace("{server}", url()).getBytes(StandardCharsets.UTF_8);
    }

    private byte[] find(String name) throws IOException {
        for (File root : roots) {
            File file = new File(root, name);
            if (file.isFile()) {
                return Files.readAllBytes(file.toPath());
            }
        }
        return null;
    }

    /**
     * A zip of one placeholder image per page of the selection whose rawayah keeps its pages in
     * folder, pages/page1.png .. pages/pageN.png (extracted into the rawayah folder); null if none does.
     */
    private byte[] pages(String folder) throws IOException {
        int count = 0;
        for (String selection : SELECTIONS) {
            JsonObject rawayah = JsonParser.parseString(new String(selection(selection), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("rawayah");
            if (rawayah.get("folder_name").getAsString().equals(folder)) {
                count = rawayah.get("pages_count").getAsInt();
            }
        }
        if (count == 0) {
            return null;
        }
        byte[] image = find("page1.png");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int page = 1; page <= count; page++) {
                zip.putNextEntry(new ZipEntry("pages/page" + page + ".png"));
                zip.write(image);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A 440 Hz tone of the given length: 8-bit mono PCM in a WAV container. */
    private static byte[] tone(int seconds) {
        int samples = AUDIO_RATE * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(AUDIO_RATE).putInt(AUDIO_RATE).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / AUDIO_RATE)));
        }
        return wav.array();
    }
}
