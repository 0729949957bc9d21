// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String textOrKey;
    private final boolean translatable;
    private Style style = Style.f_131099_;

    MutableComponent(String textOrKey, boolean translatable) {
        this.textOrKey = textOrKey;
        this.translatable = translatable;
    }

    public MutableComponent m_130948_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String m_6111_() {
        return textOrKey;
    }

    @Override
    public String toString() {
        return (translatable ? "translatable " : "") + textOrKey;
    }
}
