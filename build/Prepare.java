/*
 * Prepares Android resources and library classes before compilation by driving the aapt tool from
 * a plain Java program. main asks aapt for the framework's attribute names first and keeps them in
 * the static frameworkAttrs, which rewriteRes reads, so that call must come before any AAR is
 * rewritten. Each AAR is unpacked and its res rewritten only once into target/aar, guarded by a
 * .done stamp, while its jars are extracted into classes on every run, with class files passed
 * through jetify. The resource folders and manifest packages gathered per AAR then feed one aapt
 * package call, whose R sources and properties file land under the target folder.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's own helper (run by exec-maven-plugin in generate-sources): unpacks every AAR that
 * maven-dependency-plugin copied to target/aars onto the class path (a fresh target/classes, so no class
 * of a source left out of the compile stays behind from an earlier build), rewrites the
 * AARs' res/ for Debian's aapt v1, runs aapt over the app's res and the AARs' res, and writes the
 * resource package and test_config.properties that Robolectric reads.
 * Usage: java build/Prepare.java <basedir> <targetdir>
 */
public class Prepare {
  /**
   * Passed to aapt as the -I include and also dumped by frameworkAttrs; a fixed absolute path, so
   * the file must exist there for the build to run.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * The package aapt writes the app's R class into. manifestPackage also falls back to it, and
   * main removes it from the extra packages so it is not listed twice.
   */
  static final String APP_PACKAGE = "com.ixsabex.sames";
  /**
   * A colon-separated list appended as is after the AAR packages in --extra-packages, so aapt
   * writes an R class into each of these packages as well.
   */
  static final String OWN_PACKAGES = "common:chat.bithouse.kachi.lib.gallery";
  /**
   * Set once by main before the AAR loop; rewriteRes reads it and would throw NullPointerException
   * if it ran first.
   */
  static Set<String> frameworkAttrs;

  public static void main(String[] args) throws Exception {
    // args[0] is the project folder and args[1] the target folder; fewer arguments throw
    // ArrayIndexOutOfBoundsException.
    Path base = Paths.get(args[0]), target = Paths.get(args[1]);
    Path classes = target.resolve("classes");
    deleteTree(classes);
    Files.createDirectories(classes);
    // Kept between runs, so stamped subfolders are reused instead of being unpacked again.
    Path unpacked = Files.createDirectories(target.resolve("aar"));
    frameworkAttrs = frameworkAttrs();
    List<String> resDirs = new ArrayList<>();
    // A TreeSet drops duplicate packages and sorts them, so --extra-packages gets the same order
    // on every run.
    Set<String> packages = new TreeSet<>();
    List<Path> aars;
    try (Stream<Path> s = Files.list(target.resolve("aars"))) {
      // Sorting by file name fixes the extraction order: when two jars hold the same entry, the
      // one from the later AAR overwrites the earlier in classes.
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    for (Path aar : aars) {
      // For example "lib-1.2.aar" gives the folder name "lib-1.2".
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = unpacked.resolve(name);
      Path stamp = dir.resolve(".done");
      // The stamp is written last, so if unzip or rewriteRes fails partway no stamp exists and the
      // next run deletes the half-built folder and starts over.
      if (!Files.exists(stamp)) {
        deleteTree(dir);
        unzip(aar, dir);
        if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"), dir.resolve("res-v1"));
        Files.writeString(stamp, "");
      }
      // This runs for stamped AARs too, because classes was emptied at the start.
      for (Path jar : jarsOf(dir)) unzipClasses(jar, classes);
      Path rtxt = dir.resolve("R.txt");
      // Only AARs whose R.txt exists and is non-empty add their rewritten res; one with resources
      // but an empty R.txt contributes none.
      if (Files.isDirectory(dir.resolve("res-v1")) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
        resDirs.add(dir.resolve("res-v1").toString());
      }
      // An AAR whose manifest has no package attribute yields APP_PACKAGE here, which the next
      // line removes.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
    }
    packages.remove(APP_PACKAGE);
    Path gen = target.resolve("generated-r");
    // Emptied so R files of AARs dropped since the last run do not stay behind.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = target.resolve("resources.ap_");
    // -f overwrites, -m writes R files into package folders under -J, and --auto-add-overlay lets
    // later -S folders add resources the first does not define.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
        "-J", gen.toString(), "-F", apk.toString(), "--custom-package", APP_PACKAGE,
        "--extra-packages", String.join(":", packages) + ":" + OWN_PACKAGES));
    if (Files.isDirectory(base.resolve("src/main/assets"))) {
      cmd.add("-A");
      cmd.add(base.resolve("src/main/assets").toString());
    }
    // The app's res comes first; aapt v1 gives the leftmost -S folder precedence, so the app
    // overrides an AAR resource of the same name.
    cmd.add("-S");
    cmd.add(base.resolve("src/main/res").toString());
    for (String r : resDirs) {
      cmd.add("-S");
      cmd.add(r);
    }
    // inheritIO sends aapt's output to the build log; a non-zero exit throws before any R sources
    // or properties are written.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    // Same folder as target.resolve("app-src"); copyTree overwrites files but removes none, so
    // stale R files there remain.
    copyTree(gen, Paths.get(args[1], "app-src"));
    // Places the file at com/android/tools/test_config.properties on the test class path.
    Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools"));
    Properties props = new Properties();
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
    props.setProperty("android_custom_package", APP_PACKAGE);
    try (Writer w = Files.newBufferedWriter(config.resolve("test_config.properties"))) {
      // store escapes special characters such as ':' and '\' and writes a timestamp comment line
      // even with a null comment.
      props.store(w, null);
    }
  }

  static Set<String> frameworkAttrs() throws Exception {
    // stderr is merged into stdout, and the output is read in full before waitFor, so a long dump
    // cannot fill the pipe and stall aapt.
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    // Only attr specs whose ID starts 0x0101 are kept; a line such as "spec resource 0x01010001
    // android:attr/foo" adds "foo".
    Matcher m = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+)")
        .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) attrs.add(m.group(1));
    // The exit code is not checked; if aapt fails the set is empty, and rewriteRes then treats
    // every android: attribute as unknown.
    p.waitFor();
    return attrs;
  }

  static List<Path> jarsOf(Path dir) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs"))) {
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
        s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add);
      }
    }
    return jars;
  }

  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first package="…" anywhere in the file; with none, APP_PACKAGE is returned.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : APP_PACKAGE;
  }

  static void unzip(Path zip, Path dir) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // Entries whose normalized path falls outside dir, such as "../x", are skipped, as are
        // directory entries, since parent folders are created on demand.
        Path out = dir.resolve(e.getName()).normalize();
        if (!out.startsWith(dir) || e.isDirectory()) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path classes) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Directory entries, module-info.class and top-level META-INF .SF, .RSA, .DSA and .MF
        // files are not copied; every other entry, resources included, goes into classes.
        if (e.isDirectory() || n.equals("module-info.class") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|MF)")) continue;
        Path out = classes.resolve(n).normalize();
        if (!out.startsWith(classes)) continue;
        Files.createDirectories(out.getParent());
        byte[] bytes = in.readAllBytes();
        // Only .class entries pass through jetify; other entries are written byte for byte,
        // overwriting any earlier copy.
        Files.write(out, n.endsWith(".class") ? jetify(bytes) : bytes);
      }
    }
  }

  /** Pre-AndroidX names in the served SmartRefreshLayout 2.1.0 classes, and their AndroidX classes. */
  static final String[][] JETIFY = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  /** Rewrites the JETIFY names in a class file's constant pool; other classes come back unchanged. */
  static byte[] jetify(byte[] bytes) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
    // The extra 256 bytes are room for names that grow when rewritten.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length + 256);
    DataOutputStream out = new DataOutputStream(buffer);
    // Copies the 8-byte header (magic and version numbers) unchanged.
    out.writeLong(in.readLong());
    // The constant pool count; entries are numbered 1 to count-1, which the loop follows.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false;
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          // Tag 1 is a UTF-8 entry, stored in the same length-prefixed modified UTF-8 that readUTF
          // and writeUTF use.
          String value = in.readUTF(), renamed = value;
          // Mappings apply in array order, each to the result of the last, so specific names
          // precede their prefix: "Landroid/support/v4/view/ViewPager;" becomes
          // "Landroidx/viewpager/widget/ViewPager;" before the general v4/view/ entry can match.
          for (String[] m : JETIFY) renamed = renamed.replace(m[0], m[1]);
          changed |= !renamed.equals(value);
          out.writeUTF(renamed);
          break;
        }
        // Long and double entries take two pool slots, so the index skips one.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        // These tags hold four bytes: int, float, field, method and interface method references,
        // name-and-type, dynamic and invoke-dynamic.
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // A method handle is a 1-byte kind plus a 2-byte index.
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // Class, string, method type, module and package entries hold one 2-byte index.
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        // With an unknown tag the entry length is unknown and the rest cannot be parsed; the
        // exception propagates out of unzipClasses and stops the build.
        default: throw new IOException("unknown constant tag " + tag);
      }
    }
    // Returning the original array keeps untouched classes identical to the jar.
    if (!changed) return bytes;
    // The rest of the class refers to pool entries by index, not byte offset, and the count is
    // unchanged, so it is copied as is.
    in.transferTo(out);
    return buffer.toByteArray();
  }

  /** Rewrites an AAR's res/ into a form that aapt v1 with the API 29 framework accepts. */
  static void rewriteRes(Path res, Path out) throws IOException {
    // Builds out from scratch; main calls this only when the AAR's stamp is missing.
    deleteTree(out);
    // Macro name to its trimmed text, from every values* folder; a later file's definition
    // overwrites an earlier one of the same name.
    Map<String, String> macros = new HashMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    // Matches only macro bodies containing no tags.
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    // A dimen whose value is a number ending in %, such as "50%", which is turned into a fraction
    // below.
    Pattern percent = Pattern.compile("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>");
    Set<String> fractions = new HashSet<>(), renamed = new TreeSet<>();
    for (Path f : files) {
      // The first pass only collects macros and percent dimens from values folders.
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = macro.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Matcher d = percent.matcher(Files.readString(f));
      while (d.find()) fractions.add(d.group(1));
    }
    for (Path f : files) {
      String folder = f.getParent().getFileName().toString();
      Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
      // Folders ending in -vN with N above 29 are left out: values-v31 is skipped, values-v21 and
      // drawable-v24 are kept.
      if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
      Path dest = out.resolve(res.relativize(f).toString());
      Files.createDirectories(dest.getParent());
      // Non-XML files such as images are copied unchanged.
      if (!f.toString().endsWith(".xml")) {
        Files.copy(f, dest);
        continue;
      }
      String x = Files.readString(f);
      StringBuilder mb = new StringBuilder();
      Matcher mu = Pattern.compile("@macro/([\\w.]+)").matcher(x);
      while (mu.find()) mu.appendReplacement(mb, Matcher.quoteReplacement(macros.getOrDefault(mu.group(1), mu.group())));
      mu.appendTail(mb);
      x = mb.toString();
      // Only references ending in a quote or '<' are rewritten: "@dimen/x\"" becomes
      // "@fraction/x\"", while "@dimen/x" followed by a space stays.
      for (String fr : fractions) x = x.replace("@dimen/" + fr + "\"", "@fraction/" + fr + "\"").replace("@dimen/" + fr + "<", "@fraction/" + fr + "<");
      if (folder.startsWith("values")) {
        // Macro definitions are removed after their uses were expanded above.
        x = macro.matcher(x).replaceAll("");
        // Self-closing <id> elements, and on the next line empty ones, become <item type="id">
        // declarations.
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // For example <dimen name="x">50%</dimen> becomes <item name="x"
        // type="fraction">50%</item>.
        x = percent.matcher(x).replaceAll("<item name=\"$1\" type=\"fraction\">$2</item>");
        // (?s) lets the lazy match cross lines, so each overlayable block is removed whole.
        x = x.replaceAll("(?s)<overlayable.*?</overlayable>", "");
        StringBuilder sb = new StringBuilder();
        // Matches attr elements naming android:X wherever the name sits among their attributes;
        // group 4 keeps a self-closing slash.
        Matcher a = Pattern.compile("<attr\\s([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/?)>").matcher(x);
        while (a.find()) {
          // format is dropped from every such attr; renamed ones are declared with a format in the
          // file written at the end.
          String rest = (a.group(1) + a.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "");
          // An attribute the framework lacks is renamed, so <attr name="android:foo"/> becomes
          // <attr name="android_foo"/> when foo is not in frameworkAttrs.
          String name = frameworkAttrs.contains(a.group(2)) ? "android:" + a.group(2) : "android_" + a.group(2);
          if (!name.startsWith("android:")) renamed.add(name);
          a.appendReplacement(sb, Matcher.quoteReplacement("<attr name=\"" + name + "\"" + rest + a.group(4) + ">"));
        }
        a.appendTail(sb);
        x = sb.toString();
        sb = new StringBuilder();
        // Style items that set an android: attribute the framework lacks are removed whole,
        // whether self-closing or with a body.
        Matcher i = Pattern.compile("(?s)<item name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)").matcher(x);
        while (i.find()) i.appendReplacement(sb, frameworkAttrs.contains(i.group(1)) ? "$0" : "");
        i.appendTail(sb);
        x = sb.toString();
      } else {
        // In layouts, drawables and other non-values XML, @id/ references become @+id/, so aapt
        // declares the id where it is used.
        x = x.replace("\"@id/", "\"@+id/");
        StringBuilder sb = new StringBuilder();
        // android:X="…" attributes the framework lacks are removed together with the whitespace
        // before them.
        Matcher a = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(x);
        while (a.find()) a.appendReplacement(sb, frameworkAttrs.contains(a.group(1)) ? "$0" : "");
        a.appendTail(sb);
        x = sb.toString();
      }
      Files.writeString(dest, x);
    }
    // Each renamed attribute is declared in one generated values file so the android_ names
    // resolve; the TreeSet gives sorted, duplicate-free output.
    if (!renamed.isEmpty()) {
      StringBuilder sb = new StringBuilder("<resources>\n");
      for (String n : renamed) sb.append("  <attr name=\"").append(n).append("\" format=\"float|reference\"/>\n");
      Files.createDirectories(out.resolve("values"));
      Files.writeString(out.resolve("values/framework_attrs_after_29.xml"), sb.append("</resources>\n").toString());
    }
  }

  /**
   * Copies regular files only, overwriting existing ones; files already in to that are absent from
   * from stay.
   */
  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path dest = to.resolve(from.relativize(f).toString());
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * A missing folder is a no-op.
   */
  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse order puts each path after its children, so every directory is empty when it is
      // deleted.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
