// The build's Android step, run by exec-maven-plugin in generate-sources:
//   ${java.home}/bin/java build-tools/AndroidStep.java <basedir> <localRepository> [<buildDirectory>]
// 0. copies src/{main,test}/java to target/src/{main,test}/java minus build-excludes.txt;
// 1.-4. (only when inputs changed) unpacks the jars of the AARs in target/android/{aars,test-aars}, copies and rewrites
//        the res of the runtime AARs, builds the framework supplement, runs aapt and writes the library R classes;
// 5. writes Robolectric's test_config.properties.
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every method is static and works on the three paths main assigns first; the steps run in one
 * process, and any failing aapt call ends it with exit code 1 through run.
 */
public class AndroidStep {
    /**
     * Used three ways: as aapt's --custom-package for the app R, as the package whose nested R
     * classes the library R classes extend, and as Robolectric's custom package.
     */
    static final String APP_PACKAGE = "com.teltavik.pmvideo";
    /**
     * Absolute path of the framework resource package: dumped to learn the names and ids it
     * already has, passed to aapt with -I, and part of both stamps.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Resolved under the local repository argument; its android.R fields list the newer public
     * resources, and its size and mtime feed both stamps.
     */
    static final String ANDROID_ALL = "org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar";
    /**
     * Resource types the supplement covers; each needs spec lines and a type line in the dump of
     * FRAMEWORK_RES, since frameworkExtra unboxes the looked-up type id and entry count for every
     * one.
     */
    static final String[] FRAMEWORK_TYPES = {"attr", "id", "style", "string", "dimen", "color", "drawable", "integer", "bool", "fraction", "array"};

    /**
     * base is the project directory, target the build directory (base/target unless a third
     * argument is given), and android its subdirectory holding the AARs, stamps and generated
     * resources.
     */
    static Path base, target, android;

    /**
     * res and assets are keyed by path below res/ or assets/ in sorted maps, pkg is the manifest's
     * package attribute or null, and rTypes holds the type column of R.txt.
     */
    record Aar(String name, Map<String, byte[]> res, Map<String, byte[]> assets, String pkg, Set<String> rTypes) {}

    /**
     * Needs at least two arguments, since args[0] and args[1] are read unconditionally.
     */
    public static void main(String[] args) throws Exception {
        long start = System.currentTimeMillis();
        base = Path.of(args[0]);
        target = args.length > 2 ? Path.of(args[2]) : base.resolve("target");
        android = target.resolve("android");
        Path allJar = Path.of(args[1]).resolve(ANDROID_ALL);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = android.resolve("resources.ap_");

        // Source copying runs on every invocation, outside the stamp check, so source edits and
        // changes to build-excludes.txt always take effect.
        copySources();
        List<Path> aars = files(android.resolve("aars")), testAars = files(android.resolve("test-aars"));
        // files walks the directories recursively, so any .aar below them counts; every other file
        // is dropped.
        aars.removeIf(p -> !p.toString().endsWith(".aar"));
        testAars.removeIf(p -> !p.toString().endsWith(".aar"));
        Path stampFile = android.resolve("step.stamp");
        String stamp = stamp(args, manifest, allJar, aars, testAars);
        Path appR = target.resolve("generated-sources/aapt/" + APP_PACKAGE.replace('.', '/') + "/R.java");
        // Steps 1-4 are skipped only when the stamp matches and both outputs exist, so deleting
        // resources.ap_ or the app R.java forces a full rerun.
        if (Files.exists(apk) && Files.exists(appR) && Files.exists(stampFile) && stamp.equals(Files.readString(stampFile))) {
            log("AARs and resources up to date");
        } else {
            // Removed before the work starts: run exits the process when aapt fails, and with no
            // stamp left the next build repeats every step.
            Files.deleteIfExists(stampFile);
            extractJars(aars, testAars);
            List<Aar> libs = new ArrayList<>();
            // Only runtime AARs are read here; test AARs contribute classes alone.
            for (Path aar : aars) libs.add(readAar(aar));
            copyResources(libs);
            Path extra = android.resolve("framework-extra.apk"), extraStamp = android.resolve("framework-extra.stamp");
            // The supplement depends only on the android-all jar and the framework package, so it
            // keeps its own stamp of their sizes and mtimes and survives AAR or resource changes.
            String extraKey = sizeAndTime(allJar) + "\n" + sizeAndTime(Path.of(FRAMEWORK_RES));
            if (!Files.exists(extra) || !Files.exists(extraStamp) || !extraKey.equals(Files.readString(extraStamp))) {
                Files.deleteIfExists(extraStamp);
                frameworkExtra(allJar, extra);
                Files.writeString(extraStamp, extraKey);
            }
            // runAapt writes the app R.java that writeRClasses then rewrites, so these two calls
            // must stay in this order.
            runAapt(libs, manifest, extra, apk);
            writeRClasses(libs, appR);
            // Written last, only after every step of this branch has finished.
            Files.writeString(stampFile, stamp);
        }
        // Runs in both branches; it needs only the manifest and resource package paths.
        writeTestConfig(manifest, apk);
        log("done in " + (System.currentTimeMillis() - start) + " ms");
    }

    // ---- 0. sources ----

    static void copySources() throws IOException {
        // Blank lines and lines starting with # are skipped; other lines are trimmed paths
        // relative to base.
        List<String> excludes = new ArrayList<>();
        Path list = base.resolve("build-excludes.txt");
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) {
            l = l.trim();
            if (!l.isEmpty() && !l.startsWith("#")) excludes.add(l);
        }
        // An entry ending in / excludes every file below that directory by prefix, any other entry
        // one exact path; e.g. src/test/java/a/ drops src/test/java/a/B.kt, while
        // src/test/java/a/B.kt drops only that file.
        Function<String, Boolean> excluded = rel -> excludes.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e));
        int written = 0, deleted = 0;
        for (String root : List.of("src/main/java", "src/test/java")) {
            for (Path f : files(base.resolve(root))) {
                String rel = base.relativize(f).toString();
                if (excluded.apply(rel)) continue;
                Path to = target.resolve(rel);
                byte[] data = Files.readAllBytes(f);
                // Copies with identical content are not rewritten, so their timestamps stay as
                // they were.
                if (Files.exists(to) && Arrays.equals(data, Files.readAllBytes(to))) continue;
                Files.createDirectories(to.getParent());
                Files.write(to, data);
                written++;
            }
            // Second pass over the copy: files whose source has gone or that are now excluded are
            // deleted, so target mirrors the sources minus the excludes.
            for (Path f : files(target.resolve(root))) {
                String rel = target.relativize(f).toString();
                if (excluded.apply(rel) || !Files.exists(base.resolve(rel))) {
                    Files.delete(f);
                    deleted++;
                }
            }
        }
        log("sources: " + written + " written, " + deleted + " deleted, " + excludes.size() + " exclude entries");
    }

    // ---- 1. classes.jar and libs/*.jar into the output directories ----

    static void extractJars(List<Path> aars, List<Path> testAars) throws IOException {
        // extracted.txt lists, relative to target, every file the last extraction wrote; deleting
        // those first removes classes of dropped AARs without touching anything else in the output
        // directories.
        Path list = android.resolve("extracted.txt");
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) Files.deleteIfExists(target.resolve(l));
        Set<String> written = new LinkedHashSet<>();
        // Runtime AARs go to classes and test AARs to test-classes, both adding to one list of
        // written paths.
        extractJars(aars, target.resolve("classes"), written);
        extractJars(testAars, target.resolve("test-classes"), written);
        Files.createDirectories(android);
        Files.write(list, written);
        log("extracted " + written.size() + " files from " + (aars.size() + testAars.size()) + " AARs");
    }

    static void extractJars(List<Path> aars, Path out, Set<String> written) throws IOException {
        // Kept per output directory, so a class present in both a runtime and a test AAR is not
        // reported.
        Map<String, String> origin = new HashMap<>(); // entry -> AAR that wrote it
        // Service files of every jar are merged here, keyed by entry path, and written only at the
        // end.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        // AARs arrive in sorted path order, so on a conflicting entry the later AAR's copy wins.
        for (Path aar : aars) try (ZipFile zip = new ZipFile(aar.toFile())) {
            String name = aarName(aar);
            Map<String, List<String>> dups = new TreeMap<>(); // earlier AAR -> classes overwritten
            for (ZipEntry jar : Collections.list(zip.entries())) {
                String jn = jar.getName();
                if (!jn.equals("classes.jar") && !(jn.startsWith("libs/") && jn.endsWith(".jar"))) continue;
                ZipInputStream in = new ZipInputStream(zip.getInputStream(jar));
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String p = e.getName();
                    // Jar manifests and module descriptors are skipped so that no jar's copy
                    // overwrites another's.
                    if (e.isDirectory() || p.equals("META-INF/MANIFEST.MF") || p.equals("module-info.class")) continue;
                    if (p.startsWith("META-INF/services/")) {
                        ByteArrayOutputStream b = services.computeIfAbsent(p, k -> new ByteArrayOutputStream());
                        byte[] lines = in.readAllBytes();
                        b.write(lines);
                        // A missing final newline is added so the next jar's first line does not
                        // join this one's last; e.g. a.B followed by c.D would otherwise read
                        // a.Bc.D.
                        if (lines.length > 0 && lines[lines.length - 1] != '\n') b.write('\n');
                        continue;
                    }
                    // A second .kotlin_module of the same name gets the AAR name appended, e.g.
                    // META-INF/x.kotlin_module from lib-1.0 becomes
                    // META-INF/x-lib-1.0.kotlin_module, so both are kept.
                    if (p.startsWith("META-INF/") && p.endsWith(".kotlin_module") && origin.containsKey(p))
                        p = p.replaceFirst("\\.kotlin_module$", "-" + name + ".kotlin_module");
                    String prev = origin.put(p, name);
                    // Only .class conflicts are recorded; other overwritten entries pass silently.
                    if (prev != null && p.endsWith(".class")) dups.computeIfAbsent(prev, k -> new ArrayList<>()).add(p);
                    Path to = out.resolve(p);
                    Files.createDirectories(to.getParent());
                    Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                    // Paths are relative to target, e.g. classes/a/B.class, matching what the
                    // two-argument extractJars deletes on the next run.
                    written.add(target.relativize(to).toString());
                }
            }
            // One line per earlier AAR, giving how many of its classes were overwritten and the
            // first of them.
            dups.forEach((prev, cls) -> log("duplicate classes: " + name + " overwrites " + cls.size() + " of " + prev + " (e.g. " + cls.get(0) + ")"));
        }
        // Written only after all AARs are read, so each service file holds the lines of every jar.
        for (var s : services.entrySet()) {
            Path to = out.resolve(s.getKey());
            Files.createDirectories(to.getParent());
            Files.write(to, s.getValue().toByteArray());
            written.add(target.relativize(to).toString());
        }
    }

    // ---- 2. res and assets of the runtime AARs ----

    static Aar readAar(Path aar) throws IOException {
        Map<String, byte[]> res = new TreeMap<>(), assets = new TreeMap<>();
        String pkg = null;
        Set<String> rTypes = new TreeSet<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                byte[] data = zip.getInputStream(e).readAllBytes();
                // Keys drop the res/ (4 characters) or assets/ (7 characters) prefix.
                if (n.startsWith("res/")) res.put(n.substring(4), data);
                else if (n.startsWith("assets/")) assets.put(n.substring(7), data);
                else if (n.equals("AndroidManifest.xml")) {
                    // Reads the package attribute as plain text; pkg stays null when none is
                    // found, and writeRClasses then skips this AAR.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (n.equals("R.txt")) {
                    // R.txt lines look like int string app_name 0x7f0e0001, so the second token is
                    // the type; lines with fewer than three tokens are ignored.
                    for (String l : new String(data, StandardCharsets.UTF_8).split("\n")) {
                        String[] t = l.trim().split(" ");
                        if (t.length > 2) rTypes.add(t[1]);
                    }
                }
            }
        }
        return new Aar(aarName(aar), res, assets, pkg, rTypes);
    }

    /**
     * Captures a macro's name and body in values files.
     */
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"[^>]*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * An empty id element, self-closing or with a closing tag; group 1 holds its attributes.
     */
    static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*(?:/>|>\\s*</id>)");
    /**
     * A dimen whose value is a percentage, with or without p, e.g. 50%p.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>(\\s*[-+\\d.]+%p?\\s*)</dimen>");
    /**
     * The opening tag of an attr that names an android: attribute.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * One attr, either self-closing or with a body, matched inside each declare-styleable.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\s[^>]*?/>|<attr\\s[^>]*>.*?</attr>", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

    static void copyResources(List<Aar> libs) throws IOException {
        // Both trees are rebuilt from scratch so files of removed AARs do not linger.
        deleteTree(android.resolve("res"));
        deleteTree(android.resolve("assets"));
        Map<String, String> macros = new HashMap<>();
        // All macros are gathered before any file is rewritten, so a macro defined in one AAR can
        // be used in another; on a duplicate name the later AAR's body wins.
        for (Aar lib : libs) lib.res().forEach((p, data) -> {
            if (p.startsWith("values")) MACRO_DEF.matcher(utf8(data)).results().forEach(m -> macros.put(m.group(1), m.group(2).trim()));
        });
        for (Aar lib : libs) {
            for (var e : lib.res().entrySet()) {
                byte[] data = e.getValue();
                // Only XML is rewritten, and re-encoded only when the rewrite changed it; other
                // files are copied byte for byte.
                if (e.getKey().endsWith(".xml")) {
                    String s = utf8(data), r = rewrite(e.getKey(), s, macros);
                    if (!r.equals(s)) data = r.getBytes(StandardCharsets.UTF_8);
                }
                // Each AAR gets its own directory, which runAapt passes as a separate -S.
                write(android.resolve("res/" + lib.name() + "/" + e.getKey()), data);
            }
            for (var e : lib.assets().entrySet()) write(android.resolve("assets/" + lib.name() + "/" + e.getKey()), e.getValue());
        }
        log("copied res of " + libs.stream().filter(l -> !l.res().isEmpty()).count() + " AARs, " + macros.size() + " macros inlined");
    }

    // The aapt2-only constructs aapt 10 rejects.
    static String rewrite(String path, String s, Map<String, String> macros) {
        // Repeats until no reference is left or a pass changes nothing, so macros that refer to
        // macros resolve; e.g. A = @macro/B and B = @string/x turn @macro/A into @string/x in two
        // passes, while an unknown macro is left as it was and ends the loop.
        for (String prev = null; !s.equals(prev) && s.contains("@macro/"); ) {
            prev = s;
            s = replace(MACRO_REF, s, m -> macros.getOrDefault(m.group(1), m.group()));
        }
        // Outside values files, quoted @id/ references become @+id/, so ids that are used but
        // never declared get created.
        if (!path.startsWith("values")) return s.replace("\"@id/", "\"@+id/");
        // Definitions are removed once their references are inlined.
        s = MACRO_DEF.matcher(s).replaceAll("");
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\"$1/>");
        // E.g. a dimen named a with value 50% becomes an item of type dimen, format fraction,
        // named a, with value 50%.
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
        // Format attributes are dropped from attrs that name android: attributes.
        s = replace(ANDROID_ATTR, s, m -> m.group().replaceAll("\\s+format=\"[^\"]*\"", ""));
        // Within each declare-styleable only the first attr of a name is kept; attrs without a
        // name attribute stay.
        return replace(STYLEABLE, s, m -> {
            Set<String> seen = new HashSet<>();
            return replace(ATTR, m.group(), a -> {
                Matcher n = NAME.matcher(a.group());
                return !n.find() || seen.add(n.group(1)) ? a.group() : "";
            });
        });
    }

    // ---- 3. framework supplement: API 30-35 public resources for aapt 10 ----

    static void frameworkExtra(Path allJar, Path apk) throws Exception {
        // API 29: names per type, type ids, entry counts
        Map<String, Set<String>> have = new HashMap<>();
        // typeIds maps a type name to its type byte; counts maps that byte to the type's entry
        // count in the framework package.
        Map<String, Integer> typeIds = new HashMap<>();
        Map<Integer, Integer> counts = new HashMap<>();
        // A line like spec resource 0x0102000a android:id/foo: gives type byte 02, type id and
        // name foo.
        Pattern spec = Pattern.compile("spec resource 0x01(\\p{XDigit}{2})\\p{XDigit}{4} android:(\\w+)/(\\S+):");
        // The dump numbers types one below their type byte, so type lines are stored under index +
        // 1 to match typeIds.
        Pattern type = Pattern.compile("^\\s+type (\\d+) configCount=\\d+ entryCount=(\\d+)");
        for (String l : run(List.of("aapt", "dump", "resources", FRAMEWORK_RES), "aapt dump").split("\n")) {
            Matcher m = spec.matcher(l);
            if (m.find()) {
                typeIds.put(m.group(2), Integer.parseInt(m.group(1), 16));
                have.computeIfAbsent(m.group(2), k -> new HashSet<>()).add(m.group(3));
            } else if ((m = type.matcher(l)).find()) counts.put(Integer.parseInt(m.group(1)) + 1, Integer.parseInt(m.group(2)));
        }
        // API 35: public fields of android.R$<type>
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int added = 0;
        // A null parent keeps the running JDK's class path out, so android.R comes from the jar;
        // classes are looked up with initialize false.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{allJar.toUri().toURL()}, null)) {
            for (String t : FRAMEWORK_TYPES) {
                // last starts at the framework package's last entry index, e.g. entry count 120
                // gives 119, and grows to the highest index the jar has.
                int typeId = typeIds.get(t), last = counts.get(typeId) - 1;
                for (var f : Class.forName("android.R$" + t, false, loader).getFields()) {
                    int id = f.getInt(null);
                    // Ids have the form 0xPPTTEEEE, so the upper half must be package 0x01 with
                    // this type, e.g. 0x0101 for type byte 1.
                    if ((id >>> 16) != (0x0100 | typeId)) continue; // flagged APIs live in other type ranges
                    // last + 1 later places the padding entry; e.g. a highest index of 0x0205 puts
                    // it at entry 0x0206.
                    last = Math.max(last, id & 0xffff);
                    // Style fields use _ where resource names use ., e.g. Theme_Material names
                    // Theme.Material.
                    String name = t.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // Names the framework package already has are skipped, so only newer resources
                    // are added.
                    if (have.get(t).contains(name)) continue;
                    xml.append(publicEntry(t, name, id));
                    added++;
                }
                // aapt1 bounds bag look-ups by the first package's entry count: pad past both APIs
                xml.append(publicEntry(t, "android_step_padding", 0x01000000 | typeId << 16 | (last + 1)));
            }
        }
        xml.append("</resources>\n");
        Path dir = android.resolve("framework-extra");
        // The source tree is rebuilt each time, so only the new public.xml and a minimal manifest
        // go into the supplement.
        deleteTree(dir);
        write(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
        write(dir.resolve("res/values/public.xml"), xml.toString().getBytes(StandardCharsets.UTF_8));
        // Packages the generated values into the file main later passes to runAapt with -I.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), "aapt (framework supplement)");
        log("framework supplement: " + added + " resources of API 30-35");
    }

    /**
     * Each entry pairs a public declaration pinning name to id with a placeholder definition; e.g.
     * integer foo 0x010e0005 gives a public element with id 0x010e0005 and an integer item foo
     * with value 0; attrs accept every format except lStar, declared as float.
     */
    static String publicEntry(String type, String name, int id) {
        String def = switch (type) {
            case "attr" -> "<attr name=\"" + name + "\" format=\""
                    + (name.equals("lStar") ? "float" : "reference|string|integer|boolean|color|float|dimension|fraction") + "\"/>";
            case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
            case "array" -> "<array name=\"" + name + "\"/>";
            case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
            // Every type in FRAMEWORK_TYPES not handled by the cases above has a value in this
            // map.
            default -> "<item type=\"" + type + "\" name=\"" + name + "\"" + (type.equals("fraction") ? " format=\"fraction\"" : "") + ">"
                    + Map.of("string", "x", "dimen", "0dp", "color", "#0000", "drawable", "#0000",
                    "integer", "0", "bool", "false", "fraction", "0%").get(type) + "</item>";
        };
        // %08x zero-pads the id to eight hex digits.
        return "  <public type=\"" + type + "\" name=\"" + name + "\" id=\"" + String.format("0x%08x", id) + "\"/>\n  " + def + "\n";
    }

    // ---- 4. aapt and R classes ----

    static void runAapt(List<Aar> libs, Path manifest, Path extra, Path apk) throws IOException {
        // Cleared first so R.java files of packages no longer produced do not remain.
        deleteTree(target.resolve("generated-sources/aapt"));
        Files.createDirectories(target.resolve("generated-sources/aapt"));
        // -m creates package directories under -J; --auto-add-overlay lets later -S directories
        // add resources the first lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString()));
        Path appRes = base.resolve("src/main/res"), appAssets = base.resolve("src/main/assets");
        // The app's res comes first, then each AAR in sorted name order; aapt lets the leftmost
        // match win, so app resources take precedence.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Aar lib : libs) if (!lib.res().isEmpty()) cmd.addAll(List.of("-S", android.resolve("res/" + lib.name()).toString()));
        if (Files.isDirectory(appAssets)) cmd.addAll(List.of("-A", appAssets.toString()));
        for (Aar lib : libs) if (!lib.assets().isEmpty()) cmd.addAll(List.of("-A", android.resolve("assets/" + lib.name()).toString()));
        // Both framework packages are included, the supplement first; --custom-package places R
        // under APP_PACKAGE regardless of the manifest's package.
        cmd.addAll(List.of("-I", extra.toString(), "-I", FRAMEWORK_RES, "--custom-package", APP_PACKAGE,
                "-J", target.resolve("generated-sources/aapt").toString(), "-F", apk.toString()));
        long t = System.currentTimeMillis();
        run(cmd, "aapt");
        log("aapt linked " + apk + " in " + (System.currentTimeMillis() - t) + " ms");
    }

    // App R: nested classes made non-final; per library package an R whose nested classes extend the app's.
    static void writeRClasses(List<Aar> libs, Path appR) throws IOException {
        // Nested classes lose final so library R classes can extend them; the file aapt wrote is
        // overwritten in place.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        // Collects the resource types the app R holds, e.g. string, id or layout.
        Set<String> appTypes = Pattern.compile("public static class (\\w+)").matcher(r).results().map(m -> m.group(1)).collect(Collectors.toSet());
        Map<String, Set<String>> packages = new TreeMap<>();
        // AARs sharing a package are merged; AARs without a package, with the app's own package or
        // with an empty R.txt are skipped.
        for (Aar lib : libs)
            if (lib.pkg() != null && !lib.pkg().equals(APP_PACKAGE) && !lib.rTypes().isEmpty())
                packages.computeIfAbsent(lib.pkg(), k -> new TreeSet<>()).addAll(lib.rTypes());
        for (var p : packages.entrySet()) {
            StringBuilder s = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            // Only types the app R has get a subclass; e.g. a library listing id and string yields
            // classes id and string extending the app's R.id and R.string, whose inherited fields
            // make library R lookups resolve to the app's ids.
            for (String t : p.getValue())
                if (appTypes.contains(t)) s.append("    public static final class ").append(t).append(" extends ").append(APP_PACKAGE).append(".R.").append(t).append(" {}\n");
            // Four getParent calls climb from the app R.java to the aapt output root, matching the
            // three segments of APP_PACKAGE.
            write(appR.getParent().getParent().getParent().getParent().resolve(p.getKey().replace('.', '/') + "/R.java"),
                    s.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        }
        log("R classes: " + APP_PACKAGE + " + " + packages.size() + " library packages");
    }

    // ---- 5. Robolectric ----

    static void writeTestConfig(Path manifest, Path apk) throws IOException {
        // Written into test-classes at com/android/tools, the classpath location Robolectric
        // reads; the paths are absolute so tests resolve them from any working directory.
        write(target.resolve("test-classes/com/android/tools/test_config.properties"), ("android_merged_manifest=" + manifest.toAbsolutePath()
                + "\nandroid_resource_apk=" + apk.toAbsolutePath() + "\nandroid_custom_package=" + APP_PACKAGE + "\n").getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    // Inputs of steps 1-4: sizes and mtimes of manifest, app res and assets, framework files, this program; AAR names and sizes; the arguments.
    static String stamp(String[] args, Path manifest, Path allJar, List<Path> aars, List<Path> testAars) throws Exception {
        // The launcher sets jdk.launcher.sourcefile to this program's path in source-file mode, so
        // editing this program forces a rerun.
        List<Path> inputs = new ArrayList<>(List.of(manifest, allJar, Path.of(FRAMEWORK_RES), Path.of(System.getProperty("jdk.launcher.sourcefile"))));
        inputs.addAll(files(base.resolve("src/main/res")));
        inputs.addAll(files(base.resolve("src/main/assets")));
        // The arguments come first, so a different base, repository or build directory changes the
        // stamp too.
        StringBuilder s = new StringBuilder(String.join(" ", args));
        // A missing file is recorded as -, so its later appearance changes the stamp.
        for (Path p : inputs)
            s.append('\n').append(p).append(' ').append(Files.exists(p) ? Files.size(p) + " " + Files.getLastModifiedTime(p).toMillis() : "-");
        // The AAR folders are copied afresh on each build: a versioned name and its size identify an AAR.
        for (Path p : Stream.concat(aars.stream(), testAars.stream()).toList()) s.append('\n').append(p).append(' ').append(Files.size(p));
        // The result is the 64-character hex SHA-256 of that text, compared whole against
        // step.stamp.
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.toString().getBytes(StandardCharsets.UTF_8)));
    }

    static String run(List<String> cmd, String what) throws IOException {
        // stderr is merged into stdout and read fully before waitFor, so the process cannot block
        // on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() == 0) return out;
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        System.err.println(out.lines().filter(l -> !l.startsWith("ResourceType W")).collect(Collectors.joining("\n"))); // harmless noise of the supplement
        System.err.println("[android-step] " + what + " failed: " + String.join(" ", cmd));
        // On failure the filtered output and the command are printed and the process exits with 1;
        // the return below is never reached.
        System.exit(1);
        return null;
    }

    static String replace(Pattern p, String s, Function<MatchResult, String> f) {
        // quoteReplacement makes $ and \ in the returned text literal, as in macro bodies.
        return p.matcher(s).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
    }

    static List<Path> files(Path dir) throws IOException {
        // A missing directory gives an empty list; the list is mutable because main filters it
        // with removeIf.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.walk(dir)) {
            // Sorted, so AAR order and stamp text stay the same between runs.
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toCollection(ArrayList::new));
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their directories, so each directory is empty
            // when deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static void write(Path to, byte[] data) throws IOException {
        Files.createDirectories(to.getParent());
        Files.write(to, data);
    }

    private static String sizeAndTime(Path p) throws IOException {
        // Missing files give -, so a file appearing later changes the key.
        return Files.exists(p) ? Files.size(p) + " " + Files.getLastModifiedTime(p).toMillis() : "-";
    }

    static String aarName(Path aar) {
        // E.g. core-1.2.0.aar gives core-1.2.0, the name used for res and assets directories and
        // log lines.
        return aar.getFileName().toString().replaceFirst("\\.aar$", "");
    }

    static String utf8(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    static void log(String s) {
        System.out.println("[android-step] " + s);
    }
}
