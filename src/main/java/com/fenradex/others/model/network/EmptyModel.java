package com.fenradex.others.model.network;

import java.io.Serializable;

/**
 * Has no fields, so Gson writes it as an empty JSON object.
 */
public class EmptyModel implements Serializable {
    // Veri olmayan zarflarda kullanılır.
}
