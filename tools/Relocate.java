/*
 * Copies the input jar into the output jar entry by entry, in the same order. Each .class entry is
 * passed through ASM's ClassRemapper, which rewrites every internal type name that begins with the
 * given prefix. All other entries are copied byte for byte.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Copies a jar, renaming one package prefix in every class (like maven-shade's relocation).
 * usage: java -cp asm.jar:asm-commons.jar Relocate.java IN.jar OUT.jar FROM/PREFIX/ TO/PREFIX/
 * Used to turn kotlin-android-extensions (built against kotlin-compiler-embeddable, whose
 * IntelliJ classes live in org/jetbrains/kotlin/com/intellij/) into a plugin for
 * kotlin-maven-plugin 1.x, which runs the unshaded kotlin-compiler (com/intellij/).
 */
public class Relocate {
    public static void main(String[] args) throws Exception {
        // The arguments are the input jar, the output jar, and two internal-name prefixes with
        // slashes. For example, with from "org/jetbrains/kotlin/com/intellij/" and to
        // "com/intellij/", "org/jetbrains/kotlin/com/intellij/psi/PsiElement" becomes
        // "com/intellij/psi/PsiElement".
        String from = args[2], to = args[3];
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Names that don't start with the prefix are returned unchanged.
                return name.startsWith(from) ? to + name.substring(from.length()) : name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Reads only up to the end of the current entry.
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flags 0 keep the existing stack sizes and frames without recomputing them,
                    // since renaming types changes no instruction.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A fresh entry with only the name is written, so the input's size and CRC aren't
                // reused, because the rewritten bytes may differ in length.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
