/*
 * Build step run by Maven (exec-maven-plugin, generate-sources) with the JDK's single-file launcher:
 *   java tools/AndroidBuild.java <project dir> <framework-res.apk>
 * Maven puts no AAR on a class path, so this copies the classes of each AAR that
 * maven-dependency-plugin listed in target/aars.txt into target/classes, rewrites each AAR's res/
 * into a form that Debian's aapt 1 reads, runs aapt once to make R for the app, its extra packages
 * and the AARs whose code reads its own R, and writes the test_config.properties that tells
 * Robolectric where the linked resources, manifest and assets are.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {

    static final String APP_EXTRA_PACKAGES = "com.renbero:com.ai.renbero";

    static Path base, target;
    static Set<String> frameworkAttrs = new HashSet<>();
    static Map<String, String> lateAttrs = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        Path frameworkRes = Paths.get(args[1]);
        target = base.resolve("target");
        String list = Files.readString(target.resolve("aars.txt")).trim();
        // a change to this file also redoes the unpacking
        String stampText = list + "\n" + Files.readString(base.resolve("tools/AndroidBuild.java")).hashCode();
        List<Path> aars = new ArrayList<>();
        for (String p : list.split(File.pathSeparator)) if (!p.isBlank()) aars.add(Paths.get(p));

        Path aarDir = target.resolve("aars");
        Path stamp = aarDir.resolve("stamp.txt");
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(stampText)
                && Files.isDirectory(target.resolve("classes"));
        Map<String, String> packages = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        if (!fresh) {
            deleteTree(aarDir);
            Files.createDirectories(aarDir);
            readFrameworkAttrs(frameworkRes);
            int i = 0;
            for (Path aar : aars) {
                Path out = aarDir.resolve(String.format("%02d-%s", i++, aar.getFileName().toString().replace(".aar", "")));
                unzip(aar, out);
                copyClasses(out);
                Path res = out.resolve("res");
                if (Files.isDirectory(res) && Files.readString(out.resolve("AndroidManifest.xml")).contains("package=\"com.amplifyframework.core\"")) {
                    // only Amplify's developer menu, a navigation-graph screen that aapt 1 can't build, uses these
                    deleteTree(res);
                }
                if (Files.isDirectory(res)) rewriteRes(res);
            }
            writeLateAttrs(aarDir.resolve("00-late-attrs/res/values"));
            Files.writeString(stamp, stampText);
        }
        try (Stream<Path> s = Files.list(aarDir)) {
            for (Path d : s.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
                Path manifest = d.resolve("AndroidManifest.xml");
                if (Files.exists(manifest)) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                    if (m.find() && readsOwnR(d, m.group(1))) packages.put(m.group(1), d.toString());
                }
                if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res"));
            }
        }
        runAapt(frameworkRes, resDirs, packages.keySet());
        writeTestConfig();
    }

    static void readFrameworkAttrs(Path frameworkRes) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString())
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(out);
        while (m.find()) frameworkAttrs.add(m.group(1));
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path f = out.resolve(e.getName()).normalize();
                if (!f.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies the classes of classes.jar and libs/*.jar into target/classes. */
    static void copyClasses(Path aar) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        if (Files.isDirectory(aar.resolve("libs"))) {
            try (Stream<Path> s = Files.list(aar.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        Path classes = target.resolve("classes");
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
                    Path f = classes.resolve(n).normalize();
                    if (!f.startsWith(classes)) continue;
                    Files.createDirectories(f.getParent());
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** True when a class of the AAR names its own package's R. */
    static boolean readsOwnR(Path aar, String pkg) throws IOException {
        Path jar = aar.resolve("classes.jar");
        if (!Files.exists(jar)) return false;
        byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".class")) continue;
                if (indexOf(in.readAllBytes(), needle) >= 0) return true;
            }
        }
        return false;
    }

    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Rewrites an AAR's res (written for aapt2) in place so that aapt 1 reads it. */
    static void rewriteRes(Path res) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            // aapt 1 knows no navigation graphs
            for (Path d : s.filter(d -> d.getFileName().toString().startsWith("navigation")).collect(Collectors.toList())) deleteTree(d);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            String x = Files.readString(f);
            String y = macro.matcher(x).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) {
                y = y.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            if (dir.startsWith("values")) {
                y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                y = rewriteValues(y);
            } else {
                y = y.replace("\"@id/", "\"@+id/");
                y = stripUnknownAttributes(y);
            }
            if (!y.equals(x)) Files.writeString(f, y);
        }
    }

    static String rewriteValues(String y) {
        // attrs of the android namespace inside declare-styleable: no format; unknown ones become app attrs
        y = y.replaceAll("<attr format=\"([^\"]*)\" name=\"(android:\\w+)\"", "<attr name=\"$2\" format=\"$1\"");
        Matcher m = Pattern.compile("<attr name=\"android:(\\w+)\"([^>]*?)(/?)>").matcher(y);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String name = m.group(1);
            String rest = m.group(2).replaceAll("\\s*format=\"[^\"]*\"", "");
            if (frameworkAttrs.contains(name)) {
                m.appendReplacement(sb, Matcher.quoteReplacement("<attr name=\"android:" + name + "\"" + rest + m.group(3) + ">"));
            } else {
                Matcher fm = Pattern.compile("format=\"([^\"]*)\"").matcher(m.group(2));
                lateAttrs.putIfAbsent("android_" + name, fm.find() ? fm.group(1) : "reference|color|dimension|float|integer|boolean|string|enum|flags");
                m.appendReplacement(sb, Matcher.quoteReplacement("<attr name=\"android_" + name + "\"" + rest + m.group(3) + ">"));
            }
        }
        m.appendTail(sb);
        y = sb.toString();
        // style items naming attributes that API 29 lacks
        y = y.replaceAll("<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>", "\u0000$0");
        Matcher im = Pattern.compile("\u0000<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(y);
        sb = new StringBuilder();
        while (im.find()) {
            String keep = frameworkAttrs.contains(im.group(1)) ? im.group().substring(1) : "";
            im.appendReplacement(sb, Matcher.quoteReplacement(keep));
        }
        im.appendTail(sb);
        y = sb.toString();
        y = dropUnknownAttrRefs(y);
        return y;
    }

    /** Drops style items whose value is ?android:attr/x for an x that API 29 lacks. */
    static String dropUnknownAttrRefs(String y) {
        Matcher m = Pattern.compile("<item name=\"[^\"]+\"[^>]*>\\s*\\?android:attr/(\\w+)\\s*</item>").matcher(y);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static String stripUnknownAttributes(String y) {
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(y);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static void writeLateAttrs(Path dir) throws IOException {
        Files.createDirectories(dir);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, String> e : lateAttrs.entrySet()) {
            String format = e.getValue().contains("enum") || e.getValue().contains("flags") ? "" : " format=\"" + e.getValue() + "\"";
            sb.append("    <attr name=\"").append(e.getKey()).append('"').append(format).append("/>\n");
        }
        Files.writeString(dir.resolve("attrs.xml"), sb.append("</resources>\n").toString());
    }

    static void runAapt(Path frameworkRes, List<Path> resDirs, Set<String> aarPackages) throws Exception {
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(target.resolve("android"));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--max-res-version", "29", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-J", gen.toString(),
                "-F", target.resolve("android/resources.ap_").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString());
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        String extra = APP_EXTRA_PACKAGES;
        for (String p : aarPackages) if (!p.equals("com.renbero")) extra += ":" + p;
        cmd.add("--extra-packages"); cmd.add(extra);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void writeTestConfig() throws IOException {
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        String props = "android_resource_apk=" + target.resolve("android/resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=com.renbero\n";
        Files.writeString(dir.resolve("test_config.properties"), props);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
