/*
 * Keeps named text nodes in a grid of linked lists. Each node has previous and next sibling links
 * plus one parent link and one child link, and the code keeps each row of children lined up with
 * the row of their parents, so the child of a node's next sibling is that child's next sibling.
 * addChild sets the vertical link, then reorderSiblings and relinkChildren rebuild the horizontal
 * links below it, while attachChild and linkAfter insert a neighbour and repeat one row down.
 * addNextSibling and addPreviousSibling grow a whole column by first adding a sibling at the
 * parent level. delete cuts a node off from both neighbours, while unlinkSelf joins those
 * neighbours together.
 */
package app.text.tree;

import android.text.SpannableStringBuilder;

public class TextNode {
	
	public static final int TYPE_ZERO = 0;
	/**
	 * TYPE_ONE_ALT and TYPE_ONE share the value 1, so getType cannot tell them apart.
	 */
	public static final int TYPE_ONE_ALT = 1;
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	public static final int TYPE_THREE = 3;
	public static final int TYPE_FOUR = 4;
	public static final int TYPE_FIVE = 5;
	public static final int TYPE_SIX = 6;
	public static final int TYPE_SEVEN = 7;
	public static final int TYPE_EIGHT = 8;
	public static final int TYPE_NINE = 9;
	public static final int TYPE_TEN = 10;
	public static final int TYPE_ELEVEN = 11;
	public static final int TYPE_TWELVE = 12;
    /**
     * A new node starts with no links, level 1 and type 0, with index, depth and weight at 0.
     */
    public TextNode(String str) {
        n = str;
        lvl = 1;
        t = 0;
    }
	public int getType()
	{
		return this.t;
	}
	@Override
	public String toString()
	{
		return this.n;
	}
    public void setContent(CharSequence charSequence) {
        this.blurb = charSequence;
    }

    public CharSequence getContent() {
        return this.blurb;
    }

    public void setWeight(int i) {
        this.weight = i;
    }

    public int getWeight() {
        return this.weight;
    }

    /**
     * With a parent, this clears the whole column below this node from its sibling rows through
     * delete and then drops the parent's child link. Without a parent, sibling links stay as they
     * are.
     */
    public void removeFromParent() {
        if (this.parent != null) {
            delete();
            this.parent.child = null;
        }
        this.parent = null;
    }

    public int getDepth() {
        return this.level;
    }

    /**
     * Cuts this node out of its row, after doing the same down its child chain, without joining
     * the neighbours: for A-B-C, deleting B leaves A with no next and C with no previous.
     */
    private void delete() {
        TextNode textNode = this.child;
        if (textNode != null) {
            textNode.delete();
        }
        textNode = this.next;
        if (textNode != null) {
            textNode.previous = null;
        }
        this.next = null;
        textNode = this.previous;
        if (textNode != null) {
            textNode.next = null;
        }
        this.previous = null;
    }

    public TextNode getChild() {
        return this.child;
    }

    public TextNode getNext() {
        return this.next;
    }

    /**
     * Refreshes the next sibling rather than this node, and returns this so calls can be chained.
     */
    public TextNode refreshNext() {
        TextNode textNode = this.next;
        if (textNode != null) {
            textNode.refresh();
        }
        return this;
    }

    public TextNode refreshPrevious() {
        TextNode textNode = this.previous;
        if (textNode != null) {
            textNode.refresh();
        }
        return this;
    }

    // A node without parent is spliced out of its sibling list; otherwise its links are cleared.
    public void refresh() {
        if (this.parent == null) {
            unlinkSelf();
        } else {
            delete();
        }
    }

    public void setName(String str) {
        this.n = str;
    }

    public String getName() {
        return this.n;
    }
    /**
     * Splices this node and its child chain out of their rows by joining each neighbour pair: for
     * A-B-C, B leaves, A.next becomes C and C.previous becomes A.
     */
    private void unlinkSelf()
    {
        TextNode textNode = this.child;
        if (textNode != null) {
            textNode.unlinkSelf();
        }
        textNode = this.next;
        if (textNode != null) {
            textNode.previous = this.previous;
        }
        textNode = this.previous;
        if (textNode != null) {
            textNode.next = this.next;
        }
        this.previous = null;
        this.next = null;
    }
    public void setType(int i) {
        this.t = i;
    }

    /**
     * Inserts the given node as the next sibling of this one. It first cuts the node's old
     * neighbours' links to it, points the node at this node's former next, then repeats one row
     * down with the children so the columns stay aligned. Passing null only clears this.next, and
     * the former next keeps its previous link.
     */
    public TextNode attachChild(TextNode textNode) {
        if (textNode == null) {
            this.next = null;
        } else {
            TextNode textNode2 = textNode.next;
            if (textNode2 != null) {
                textNode2.previous = null;
            }
            textNode.next = this.next;
            textNode2 = this.next;
            if (textNode2 != null) {
                textNode2.previous = textNode;
            }
            textNode2 = textNode.previous;
            if (textNode2 != null) {
                textNode2.next = null;
            }
            textNode.previous = this;
            this.next = textNode;
            textNode2 = this.child;
            if (textNode2 != null) {
                textNode2.attachChild(textNode.child);
            }
        }
        return textNode;
    }

    /**
     * Links this node's child after the previous sibling's child, clearing the stale links on both
     * sides first, then recurses down the child chain. It stops at the first level with no child
     * or no previous sibling.
     */
    public void relinkChildren() {
        TextNode textNode = this.child;
        if (textNode != null) {
            TextNode textNode2 = this.previous;
            if (textNode2 != null) {
                textNode = textNode.previous;
                if (textNode != null) {
                    textNode.next = null;
                }
                textNode = this.child;
                textNode2 = this.previous;
                textNode.previous = textNode2.child;
                textNode2 = textNode2.child;
                if (textNode2 != null) {
                    textNode = textNode2.next;
                    if (textNode != null) {
                        textNode.previous = null;
                    }
                    textNode = this.previous.child;
                    textNode.next = this.child;
                }
                this.child.relinkChildren();
            }
        }
    }

    public TextNode getPrevious() {
        return this.previous;
    }
    public TextNode getParent() {
        return this.parent;
    }

    /**
     * Mirror of attachChild: places the given node immediately before this one and aligns the
     * children one row down the same way. Passing null only clears this.previous.
     */
    public TextNode linkAfter(TextNode textNode) {
        if (textNode == null) {
            this.previous = null;
        } else {
            TextNode textNode2 = textNode.previous;
            if (textNode2 != null) {
                textNode2.next = null;
            }
            textNode.previous = this.previous;
            textNode2 = this.previous;
            if (textNode2 != null) {
                textNode2.next = textNode;
            }
            textNode2 = textNode.next;
            if (textNode2 != null) {
                textNode2.previous = null;
            }
            textNode.next = this;
            this.previous = textNode;
            textNode2 = this.child;
            if (textNode2 != null) {
                textNode2.linkAfter(textNode.child);
            }
        }
        return textNode;
    }

    public TextNode createChild(String str) {
        TextNode textNode = new TextNode(str);
        addChild(textNode);
        return textNode;
    }

    /**
     * Makes node the only child, detaching the old child from this node and node from its old
     * parent, then lines node's row up with the children of this node's neighbours. A null node
     * throws NullPointerException at node.parent.
     */
    public void addChild(TextNode node) {
        TextNode node2 = this.child;
        if (node2 != null) {
            node2.parent = null;
        }
        this.child = node;
        node2 = node.parent;
        if (node2 != null) {
            node2.child = null;
        }
        node.parent = this;
        reorderSiblings();
        relinkChildren();
    }

    /**
     * Makes this node the child of the given node.
     */
    public void appendTo(TextNode node) {
        node.addChild(this);
    }
    /**
     * Grows a new column after this one. The parent adds its own next sibling first, recursively
     * up to the root, and the copy of this node becomes that new node's child. For root R with
     * child A, A.addNextSibling() creates R' after R and A' under R', and addChild then links A'
     * after A. Nodes below this one are not copied.
     */
    public TextNode addNextSibling() {
        TextNode textNode = this.parent;
        if (textNode != null) {
            textNode = textNode.addNextSibling();
        } else {
            textNode = null;
        }
        TextNode nodes = new TextNode(this);
        // Without a parent, the copy is spliced in directly after this node.
        if (textNode == null) {
            nodes.next = this.next;
            textNode = this.next;
            if (textNode != null) {
                textNode.previous = nodes;
            }
            nodes.previous = this;
            this.next = nodes;
        } else {
            textNode.addChild(nodes);
        }
        return nodes;
    }

    /**
     * Same as addNextSibling, but the new column goes before this one.
     */
    public TextNode addPreviousSibling() {
        TextNode textNode = this.parent;
        TextNode textNode2 = null;
        if (textNode != null) {
            textNode2 = textNode.addPreviousSibling();
        }
        TextNode nodes = new TextNode(this);
        if (textNode2 == null) {
            nodes.previous = this.previous;
            textNode2 = this.previous;
            if (textNode2 != null) {
                textNode2.next = nodes;
            }
            nodes.next = this;
            this.previous = nodes;
        } else {
            textNode2.addChild(nodes);
        }
        return nodes;
    }

    public void setDepth(int i) {
        this.level = i;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public int getIndex() {
        return this.index;
    }
    /**
     * Links this node's child to the next sibling's child, clearing stale back links on both
     * sides, then recurses down the child chain. If the next sibling has no child, the child's
     * next becomes null.
     */
    public void reorderSiblings() {
        TextNode textNode = this.child;
        if (textNode != null) {
            TextNode textNode2 = this.next;
            if (textNode2 != null) {
                TextNode textNode3 = textNode.next;
                if (textNode3 != null) {
                    textNode3.previous = null;
                }
                textNode.next = textNode2.child;
                textNode3 = this.next.child;
                if (textNode3 != null) {
                    TextNode textNode4 = textNode3.previous;
                    if (textNode4 != null) {
                        textNode4.next = null;
                    }
                    this.next.child.previous = textNode;
                }
                textNode.reorderSiblings();
            }
        }
    }

    /**
     * previous and next form a doubly linked row, and parent and child give one vertical link each
     * way.
     */
    private TextNode previous;
    private TextNode parent;
    private TextNode next;
	/**
	 * index, level (read through getDepth) and lvl (read through getLevel) are separate fields
	 * that this class only stores. The copy constructor carries lvl but not index or level.
	 */
	private int index;
    private int level;
    private int weight;
	private CharSequence blurb;
    private String n;
    private int lvl;
	private int t;
    private TextNode child;

    /**
     * Copies name, lvl, weight, type and content for the sibling-adding methods, with all links
     * left null. The content goes into its own SpannableStringBuilder, so editing one node's text
     * leaves the other's unchanged.
     */
    private TextNode(TextNode old) {
        this.n = old.n;
        this.lvl = old.lvl;
        this.weight = old.weight;
        if (old.blurb != null)
            this.blurb = new SpannableStringBuilder(old.blurb);
        this.t = old.t;
    }

    public void setLevel(int lvl) {
        this.lvl = lvl;
    }

    public int getLevel() {
        return this.lvl;
    }

    /**
     * Alias of attachChild: inserts node as the next sibling.
     */
    public TextNode appendAfter(TextNode node) {
        return attachChild(node);
    }

    public TextNode asNode() {
        return this;
    }
}
