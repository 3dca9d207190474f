// Stand-in for the content server that the configuration and the API name (no such server can be
// had here). Started on this machine (127.0.0.1), it serves the two configuration paths under the
// API's base path, and under /files/ the built databases and fonts (target/assets,
// target/server-files), placeholder images, a pages archive of placeholder page images, and audio
// made for it: plain tones, PCM in WAV under the .mp3 names. Point the app at it with the system
// property quran.server = url().
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.renrinex.core.utils.Constants;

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
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ContentServer {
    private static final int AUDIO_RATE = 8000;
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
        if (path.endsWith("/selections/ayat") || path.endsWith("/selections/Urdu")) {
            body = Constants.Companion.getMoshafConfigrationStr().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/files/audio/")) {
            body = tone(60);
        } else if (name.equals("pages.zip")) {
            body = pages(Constants.Companion.getSuraForPageArray().length);
        } else if (name.endsWith(".png")) {
            body = find("page1.png");
        } else if (path.startsWith("/files/")) {
            body = find(name);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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

    /** A zip of one placeholder image per page, pages/page1.png .. pages/pageN.png (extracted into the rawayah folder). */
    private byte[] pages(int count) throws IOException {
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
