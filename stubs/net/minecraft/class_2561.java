// Stand-in for Text.
package net.minecraft;

import java.util.List;

public record class_2561(String text, List<Object> args) {
    public static class_2561 method_43470(String text) { return new class_2561(text, List.of()); }
    public static class_2561 method_43471(String key) { return method_43469(key); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, List.of(args)); }
    /**
     * Prints the raw text or translation key followed by its arguments, not Minecraft's component
     * form.
     */
    @Override public String toString() { return args.isEmpty() ? text : text + args; }
}
