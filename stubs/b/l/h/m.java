// Stand-in for an obfuscated library's start-up call; nothing in this project shows its effect.
package b.l.h;

public final class m {

    public static void b() {
    }
}
