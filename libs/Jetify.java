// Rewrites the old support-library names in the classes of AARs that were published for
// Jetifier (arouter-api, refresh-layout-kernel) to their androidx names, as Gradle's Jetifier
// would. Run by unpack.sh on the unpacked class folders: java Jetify.java <dir>...
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public class Jetify {
    /**
     * Lookup stops at the first entry whose prefix matches, so a specific entry must come before a
     * broader one: "android/support/v4/view/ViewPager$OnPageChangeListener" becomes
     * "androidx/viewpager/widget/ViewPager$OnPageChangeListener" only because the ViewPager row is
     * checked before the "android/support/v4/view/" row. Prefixes without a slash also match
     * longer names, so "android/support/v4/app/FragmentActivity" becomes
     * "androidx/fragment/app/FragmentActivity".
     */
    static final String[][] NAMES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] n : NAMES) {
                    // The matched prefix is swapped and the rest is kept, so
                    // "android/support/annotation/NonNull" becomes "androidx/annotation/NonNull".
                    if (name.startsWith(n[0])) return n[1] + name.substring(n[0].length());
                }
                return name;
            }
        };
        for (String dir : args) {
            // The walk recurses into subfolders, and try-with-resources closes it after each
            // directory.
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(p));
                    // With flags 0 the writer computes neither frames nor max sizes; it writes the
                    // remapped ones it reads, which holds because only names change.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    // Each class is overwritten in place, and a second run changes nothing because
                    // androidx names match no prefix.
                    Files.write(p, writer.toByteArray());
                }
            }
        }
    }
}
