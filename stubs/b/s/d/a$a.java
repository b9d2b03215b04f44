// Stand-in for an obfuscated library's global settings builder; nothing in this project reads them.
package b.s.d;

public class a$a {

    /** The settings that a() kept last. */
    public static a$a settings;

    private int b, e, f;
    private boolean d, g, h, i;

    public static a$a c() {
        return new a$a();
    }

    public a$a b(int value) {
        b = value;
        return this;
    }

    public a$a d(boolean value) {
        d = value;
        return this;
    }

    public a$a g(boolean value) {
        g = value;
        return this;
    }

    public a$a h(boolean value) {
        h = value;
        return this;
    }

    public a$a i(boolean value) {
        i = value;
        return this;
    }

    public a$a f(int value) {
        f = value;
        return this;
    }

    public a$a e(int value) {
        e = value;
        return this;
    }

    public void a() {
        settings = this;
    }
}
