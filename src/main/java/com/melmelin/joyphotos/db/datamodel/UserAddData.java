/*
 * Carries the users returned after an add. users stays null until it is filled from outside,
 * because no constructor or setter here assigns it, and each User offers read-only access to id,
 * username and email.
 */
package com.melmelin.joyphotos.db.datamodel;

import java.util.List;

/**
 * Result of adding a user on the photo server: the users made.
 */
public class UserAddData {
    private List<User> users;

    public UserAddData() {
    }

    public List<User> getUsers() {
        return users;
    }

    public static class User {
        private int id;
        private String username;
        private String email;

        public User() {
        }

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }
    }
}
