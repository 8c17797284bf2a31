package com.brarenor.ncvguides;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The stand-in server of stubs/server in its own process, serving a folder the test fills: on a
 * free port over http on 127.0.0.1, and when asked on 443 over https, where the test JVM's hosts
 * file sends content.example.
 */
final class LocalServer implements AutoCloseable {
    final Path root;
    final int port;
    private final Process process;

    LocalServer(boolean https) throws IOException {
        root = Files.createTempDirectory("server");
        ProcessBuilder builder = https
                ? new ProcessBuilder("java", "stubs/server/Server.java", root.toString(), "0", "443", "target/server.p12", "changeit")
                : new ProcessBuilder("java", "stubs/server/Server.java", root.toString(), "0");
        process = builder.redirectErrorStream(true).start();
        // Error output is merged into this stream, so a failed start puts its first error line
        // into the exception message.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("http ")) {
            process.destroy();
            throw new IOException("server did not start: " + line);
        }
        // The first line reads "http <port>", so substring(5) drops "http ": "http 54321" gives
        // 54321.
        port = Integer.parseInt(line.substring(5));
    }

    String url(String path) {
        return "http://127.0.0.1:" + port + "/" + path;
    }

    Path file(String path, String text) throws IOException {
        Path file = root.resolve(path);
        Files.createDirectories(file.getParent());
        return Files.writeString(file, text);
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        // Waiting for exit frees the port, including 443, before another test starts its own
        // server.
        process.waitFor();
    }
}
