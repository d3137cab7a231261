/*
 * Runs in a fixed order: unpack the AARs, compile each resource folder to an aapt2 zip, link them
 * all, then write the library R classes and the Robolectric config. The static out field is set
 * first in main, and frameworkExt and writeLibraryRs read it, so neither can run before main sets
 * it. The link step must finish before writeLibraryRs, because that method reads the R.txt the
 * link writes. Unpacked AARs, compiled library zips and framework-ext.apk are kept on disk and
 * reused on later runs. Every external tool goes through run, which stops the build on a non-zero
 * exit.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (run by antrun with the build directory and framework-res.apk):
 * unpacks the AARs that maven-dependency-plugin copied, inlines their &lt;macro&gt;s (unknown to Debian's aapt2),
 * puts their classes on the class paths, compiles and links all resources with aapt2 into app.ap_ (which Robolectric
 * reads), and writes one R class per package: the app's from aapt2, each library's with the app's final ids.
 */
public class AndroidRes {
    /**
     * Build directory; main sets it before any other method runs.
     */
    static Path out;

    public static void main(String[] args) throws Exception {
        // args[0] is the build directory; args[1] is passed unchanged to aapt2 as an -I include.
        out = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path aars = out.resolve("aars");
        Path flat = out.resolve("flat");
        Files.createDirectories(flat);
        List<Path> libs = new ArrayList<>();
        // Only main AARs add their folders to libs, so only they are compiled, linked and given R
        // classes; test AARs only put classes into test-classes.
        for (Path aar : list(out.resolve("aar-files/main"))) libs.add(unpack(aar, aars, out.resolve("classes")));
        for (Path aar : list(out.resolve("aar-files/test"))) unpack(aar, out.resolve("aars-test"), out.resolve("test-classes"));

        // aapt2 2.19 predates <queries> (API 30): it links a copy without them; Robolectric reads the manifest itself.
        Path manifest = out.resolve("AndroidManifest.xml");
        // The regex is lazy and DOTALL, so it removes each queries block separately, even across
        // lines. The source path is relative, so the tool must run from the project root.
        Files.writeString(manifest, Files.readString(Paths.get("src/main/AndroidManifest.xml"))
                .replaceAll("(?s)<queries>.*?</queries>", ""));
        // --java makes aapt2 write the app's R under generated-sources/r, and
        // --output-text-symbols writes the R.txt that writeLibraryRs reads. frameworkExt builds
        // its apk here on first use.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", out.resolve("app.ap_").toString(),
                "--manifest", manifest.toString(), "-I", frameworkExt().toString(), "-I", frameworkRes,
                "--auto-add-overlay", "--no-compress", "--java", out.resolve("generated-sources/r").toString(),
                "--output-text-symbols", out.resolve("R.txt").toString()));
        // libs is in sorted AAR file-name order, so the -R arguments come in the same order on
        // every run.
        for (Path lib : libs) {
            if (!Files.isDirectory(lib.resolve("res"))) continue;
            Path zip = flat.resolve(lib.getFileName() + ".zip");
            // A library's zip is reused whenever it already exists.
            if (!Files.exists(zip)) run("aapt2", "compile", "--dir", lib.resolve("res").toString(), "-o", zip.toString());
            link.add("-R");
            link.add(zip.toString());
        }
        for (String res : new String[] {"stubs/res", "src/main/res"}) {
            if (!Files.isDirectory(Paths.get(res))) continue;
            // For example, "stubs/res" becomes flat/stubs_res.zip.
            Path zip = flat.resolve(res.replace('/', '_') + ".zip");
            // These two folders are recompiled on every run, unlike library zips, so edits to them
            // always reach the link.
            Files.deleteIfExists(zip);
            run("aapt2", "compile", "--dir", res, "-o", zip.toString());
            link.add("-R");
            link.add(zip.toString());
        }
        Path rDir = out.resolve("generated-sources/r");
        // Emptied before linking, so R files of packages that are gone do not stay among the
        // sources.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // The link must come before writeLibraryRs, which needs the R.txt it produces.
        run(link.toArray(new String[0]));
        writeLibraryRs(libs, rDir);
        // Robolectric looks up com/android/tools/test_config.properties on the test class path.
        // This file points it at the full source manifest, which still has its queries, and at
        // app.ap_.
        Path config = out.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + out.resolve("app.ap_") + "\nandroid_custom_package=taltelin.mback\n");
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list, so a build with no AARs links only its own
        // resources.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Unzips an AAR once into its own folder, inlines its macros and unzips its jars into the class folder. */
    static Path unpack(Path aar, Path into, Path classes) throws IOException {
        // For example, "foo-1.0.aar" unpacks into the folder "foo-1.0".
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = into.resolve(name);
        // .done is written last, so after an interrupted unpack the marker is missing and the
        // partial folder is wiped and unpacked again.
        if (Files.exists(dir.resolve(".done"))) return dir;
        deleteTree(dir);
        unzip(aar, dir, null);
        inlineMacros(dir.resolve("res"));
        Files.createDirectories(classes);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
        // All jars share one class folder; a later jar overwrites entries with the same name. Each
        // jar's MANIFEST.MF is skipped.
        for (Path jar : jars) unzip(jar, classes, "META-INF/MANIFEST.MF");
        Files.writeString(dir.resolve(".done"), "");
        return dir;
    }

    /**
     * skip names one entry to leave out; with null, equals never matches and every entry is
     * written.
     */
    static void unzip(Path zip, Path dir, String skip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.getName().equals(skip)) continue;
                Path target = dir.resolve(e.getName()).normalize();
                if (e.isDirectory()) { Files.createDirectories(target); continue; }
                // Parent folders are created for each file, because a zip need not list its
                // directory entries.
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Group 1 is the macro name and group 2 its body. The lazy match stops at the first closing
     * tag, and the body may span lines.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /** aapt2 2.19 knows no &lt;macro&gt;: each @macro/x becomes its value and the definitions go. */
    static void inlineMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Definitions from all XML files of the library go into one map, so a reference can use a
        // macro defined in another file. A repeated name keeps the last body read.
        Map<String, String> macros = new HashMap<>();
        for (Path x : xmls) {
            Matcher m = MACRO.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return;
        for (Path x : xmls) {
            String text = Files.readString(x);
            // Files without the word "macro" can hold neither definitions nor references, so they
            // are left untouched.
            if (!text.contains("macro")) continue;
            String changed = MACRO.matcher(text).replaceAll("");
            // Up to five rounds, so a macro whose body uses another macro is expanded too. For
            // example, a → "@macro/b" and b → "x" give "@macro/b" after round 1 and "x" after
            // round 2. Unknown names are kept as written.
            for (int round = 0; round < 5 && changed.contains("@macro/"); round++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(changed);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                changed = sb.toString();
            }
            // Every file that contains "macro" is rewritten, even when its text is unchanged.
            Files.writeString(x, changed);
        }
    }

    /** Newer public android: resources that the API-29 framework-res lacks, at their real ids. */
    static Path frameworkExt() throws IOException {
        // Built with aapt once and reused while the file exists.
        Path apk = out.resolve("framework-ext.apk");
        if (!Files.exists(apk)) run("aapt", "package", "-f", "-x", "-M", "build/framework-ext/AndroidManifest.xml",
                "-S", "build/framework-ext/res", "-F", apk.toString());
        return apk;
    }

    /** One R per library package (and per stub package named in stubs/packages.txt), holding that package's names. */
    static void writeLibraryRs(List<Path> libs, Path rDir) throws IOException {
        // Each R.txt line holds the Java type, resource type, name and value. The map key is "type
        // name", so a name can be looked up with its final id.
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            // The limit of 4 keeps an int[] value, which contains spaces, whole in p[3].
            String[] p = line.split(" ", 4);
            values.put(p[1] + " " + p[2], line);
        }
        // TreeMap and TreeSet remove duplicates and keep packages and names sorted.
        Map<String, Set<String>> packages = new TreeMap<>();
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt");
            Path manifest = lib.resolve("AndroidManifest.xml");
            // A library without an R.txt or a manifest package gets no R class.
            if (!Files.exists(rTxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find()) continue;
            // Libraries that declare the same package share one set, so they get one merged R.
            Set<String> names = packages.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] p = line.split(" ", 4);
                // Only the library's type and name are kept; the ids come from the app's R.txt.
                if (p.length > 2) names.add(p[1] + " " + p[2]);
            }
        }
        Path stubPackages = Paths.get("stubs/packages.txt");
        // Each line is "package file", where the file is under stubs/res/values; lines with fewer
        // than two fields are skipped.
        if (Files.exists(stubPackages)) for (String line : Files.readAllLines(stubPackages)) {
            String[] p = line.trim().split("\\s+");
            if (p.length < 2) continue;
            Set<String> names = packages.computeIfAbsent(p[0], k -> new TreeSet<>());
            Matcher m = Pattern.compile("<(string|color|dimen|bool|integer) name=\"([^\"]+)\"")
                    .matcher(Files.readString(Paths.get("stubs/res/values").resolve(p[1])));
            while (m.find()) names.add(m.group(1) + " " + m.group(2));
        }
        // aapt2 already wrote this package's R through --java; a second one would overwrite it at
        // the same path.
        packages.remove("taltelin.mback");
        for (Map.Entry<String, Set<String>> e : packages.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String line = values.get(key);
                // Names that the app's R.txt does not have are left out.
                if (line == null) continue;
                String[] p = line.split(" ", 4);
                // Styleable arrays keep their values with spaced braces, so "{a,b}" becomes "{ a,b
                // }".
                String field = p[0].equals("int[]")
                        ? "public static final int[] " + p[2] + " = " + p[3].replace("{", "{ ").replace("}", " }") + ";"
                        : "public static final int " + p[2] + " = " + p[3] + ";";
                // Fields are grouped by resource type into nested classes, which the TreeMap sorts
                // by type.
                types.computeIfAbsent(p[1], k -> new StringBuilder()).append("    ").append(field).append('\n');
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            src.append("}\n");
            // For example, package "a.b" is written to rDir/a/b/R.java.
            Path file = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src);
        }
    }

    static void run(String... cmd) throws IOException {
        try {
            // stderr is merged into stdout and read fully before waitFor, so the child cannot
            // stall on a full pipe. The output is printed only when the tool fails.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String output = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0) {
                System.err.println(output);
                // The message is cut to the first 200 characters, because the link command line is
                // long.
                throw new IOException("failed: " + String.join(" ", cmd).substring(0, Math.min(200, String.join(" ", cmd).length())));
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their folder, so each folder is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
