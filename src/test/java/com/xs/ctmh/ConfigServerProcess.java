package com.xs.ctmh;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Runs the config server stand-in (stubs/server) in a JVM of its own, since a TLS server inside the
 * Robolectric JVM breaks its TLS classes.
 */
final class ConfigServerProcess implements AutoCloseable {
    private final Process process;

    ConfigServerProcess(String page) throws Exception {
        // Uses the same JVM and class path as the test, so the server classes are found.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "server.ConfigServer", page,
                System.getProperty("tls.dir") + "/server.p12", System.getProperty("tls.password"))
                .redirectErrorStream(true).start();
        // Blocks until the server's first line. Errors are merged into this stream, so a failed
        // start shows in the exception.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        // A null line means the process ended before printing anything.
        if (line == null || !line.startsWith("config server ready")) {
            process.destroy();
            throw new IllegalStateException("config server did not start: " + line);
        }
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        // Waits so the process is gone before close returns.
        process.waitFor();
    }
}
