package com.melvelia.oaf.apiv2;

/**
 * Requests of the PCIKey API of the reader.
 */
public interface RequestPCIKeyInterface {
}
