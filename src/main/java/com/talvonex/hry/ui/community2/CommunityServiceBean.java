/*
 * An empty class with no fields or methods.
 */
package com.talvonex.hry.ui.community2;

public class CommunityServiceBean {
}
