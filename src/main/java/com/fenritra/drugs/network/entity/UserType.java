package com.fenritra.drugs.network.entity;

/**
 * Three registration states of a user: not registered, registered general, or registered HCP.
 */
public enum UserType {
    NOT_REGISTERED, REGISTERED_GENERAL, REGISTERED_HCP
}
