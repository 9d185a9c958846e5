package tools;

/**
 * One tile of Home's tools strip: the tool id the adapter opens, its icon and its label.
 */
public final class ToolItem {
    public final int toolId;
    public final int toolIcon;
    public final String toolName;

    public ToolItem(int toolId, int toolIcon, String toolName) {
        this.toolId = toolId;
        this.toolIcon = toolIcon;
        this.toolName = toolName;
    }
}
