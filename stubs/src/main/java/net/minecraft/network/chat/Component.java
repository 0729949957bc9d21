// Stand-in for Minecraft's chat Component: literal or translatable text with a style.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    /** The text; a translatable component has no language here, so it gives its key. */
    String m_6111_();
}
