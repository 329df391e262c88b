/*
 * Rewrites compiled classes under one folder so that references to the support classes in CLASSES,
 * and to anything under the support annotation package, name their AndroidX counterparts instead.
 * main walks the folder, leaves out the folder's own android/support subtree, and byte-scans each
 * remaining class for MARK. Only matching classes are parsed and passed through an ASM
 * ClassRemapper driven by REMAPPER. REMAPPER records any rewrite in the static flag changed, which
 * main clears before each class and reads afterwards to decide whether to write the file back, so
 * classes must be handled one at a time.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * What AGP's jetifier does for an app built with Gradle: some served AARs (SmartRefreshLayout
 * 2.x of io.github.scwang90) were compiled against the old support library and name its classes,
 * which this build does not have. This rewrites, in the unpacked class folder, every reference to
 * one of the support classes below into its AndroidX class (nested classes follow their outer
 * class). Run by unpack-aars.sh: java -cp 'asm jars' Jetify.java <classes folder>
 */
public class Jetify {
    /**
     * Keys and values are internal names with slashes, and keys are outer classes only; a nested
     * class is looked up by the part of its name before the first '$'. Map.ofEntries rejects
     * duplicate keys when the class loads.
     */
    static final Map<String, String> CLASSES = Map.ofEntries(
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"),
            Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
            Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
            Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
            Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
            Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
            Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
            Map.entry("android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"));
    /**
     * Any name with this prefix, listed or not, moves to androidx/annotation/ with the rest of its
     * path kept, e.g. android/support/annotation/NonNull becomes androidx/annotation/NonNull.
     */
    static final String ANNOTATIONS = "android/support/annotation/";
    /**
     * Class names sit in the constant pool as modified UTF-8, which equals UTF-8 for these ASCII
     * characters, so a class naming a support type holds these bytes verbatim, also inside
     * descriptors such as "Landroid/support/...;".
     */
    static final byte[] MARK = "android/support/".getBytes(StandardCharsets.UTF_8);

    static boolean changed;

    static final Remapper REMAPPER = new Remapper(Opcodes.ASM9) {
        @Override
        public String map(String name) {
            if (name.startsWith(ANNOTATIONS)) {
                changed = true;
                return "androidx/annotation/" + name.substring(ANNOTATIONS.length());
            }
            // For android/support/v4/view/ViewPager$OnPageChangeListener, outer is
            // android/support/v4/view/ViewPager, which maps to
            // androidx/viewpager/widget/ViewPager, and the suffix $OnPageChangeListener is
            // appended back.
            int nested = name.indexOf('$');
            String outer = nested < 0 ? name : name.substring(0, nested);
            String mapped = CLASSES.get(outer);
            if (mapped == null) {
                return name;
            }
            changed = true;
            return mapped + name.substring(outer.length());
        }
    };

    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]);
        // Path.startsWith compares whole name elements, and every walked path begins with root, so
        // exactly the classes inside root/android/support are skipped.
        Path own = root.resolve("android/support");
        List<Path> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.filter(p -> p.toString().endsWith(".class") && !p.startsWith(own))
                    .collect(Collectors.toList());
        }
        int count = 0;
        for (Path file : classes) {
            byte[] bytes = Files.readAllBytes(file);
            // A class without MARK cannot name a support type, so it is not parsed. A match found
            // only in a string constant is still parsed, but changed stays false and the file is
            // left as is.
            if (!contains(bytes, MARK)) {
                continue;
            }
            changed = false;
            // Flags 0 asks for no recomputation of max stack, locals or frames; the existing
            // frames are copied with their type names remapped, which is enough because only names
            // change.
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(bytes).accept(new ClassRemapper(writer, REMAPPER), 0);
            if (changed) {
                Files.write(file, writer.toByteArray());
                count++;
            }
        }
        System.out.println("jetified " + count + " classes");
    }

    /**
     * Tries each start offset and compares mark byte by byte; a mark longer than bytes returns
     * false without looping, and an empty mark returns true.
     */
    static boolean contains(byte[] bytes, byte[] mark) {
        outer:
        for (int i = 0; i + mark.length <= bytes.length; i++) {
            for (int j = 0; j < mark.length; j++) {
                if (bytes[i + j] != mark[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
