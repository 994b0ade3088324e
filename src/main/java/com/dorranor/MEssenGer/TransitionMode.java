package com.dorranor.MEssenGer;

/**
 * How a page's content layout comes on screen.
 */
public enum TransitionMode
{
	/** The content shows at once, with no animation. */
	NONE
}
