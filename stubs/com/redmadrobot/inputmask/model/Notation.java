// Stand-in for com.redmadrobot.inputmask.model.Notation (input-mask-android, not served): a custom
// mask character, the characters it accepts, and whether it may be left empty.
package com.redmadrobot.inputmask.model;

public final class Notation {

    private final char character;
    private final String characterSet;
    private final boolean isOptional;

    public Notation(char character, String characterSet, boolean isOptional) {
        this.character = character;
        this.characterSet = characterSet;
        this.isOptional = isOptional;
    }

    public char getCharacter() {
        return character;
    }

    public String getCharacterSet() {
        return characterSet;
    }

    public boolean isOptional() {
        return isOptional;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Notation)) {
            return false;
        }
        Notation other = (Notation) o;
        return character == other.character && isOptional == other.isOptional && characterSet.equals(other.characterSet);
    }

    @Override
    public int hashCode() {
        return (31 * Character.hashCode(character) + characterSet.hashCode()) * 31 + (isOptional ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Notation(character=" + character + ", characterSet=" + characterSet + ", isOptional=" + isOptional + ")";
    }
}
