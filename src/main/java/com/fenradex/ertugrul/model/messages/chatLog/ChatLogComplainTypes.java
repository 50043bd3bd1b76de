/*
 * Defines six named complaint categories as plain enum constants, with no extra data or behaviour.
 */
package com.fenradex.ertugrul.model.messages.chatLog;

public enum ChatLogComplainTypes
{
        ANNOYING,
        SPAM,
        SEEMS_HACKED,
        FAKE,
        IMPROPER,
        DONT_LIKE
}
