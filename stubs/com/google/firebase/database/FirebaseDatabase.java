package com.google.firebase.database;

import com.firebase.client.Firebase;
import com.google.firebase.FirebaseApp;

/**
 * Stand-in for the Firebase Realtime Database SDK, which no registry here serves. It holds only
 * the members the app calls and hands each reference on to the legacy client
 * (com.firebase.client), at the default app's database URL.
 */
public class FirebaseDatabase {
    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    /** The database of the default FirebaseApp; throws, as the SDK does, when there is none. */
    public static FirebaseDatabase getInstance() {
        // Builds a new instance on each call, whereas the SDK returns the same instance for the
        // app.
        return new FirebaseDatabase(FirebaseApp.getInstance().getOptions().getDatabaseUrl());
    }

    public Firebase getReference(String path) {
        // Returns the legacy client reference, not the SDK's DatabaseReference.
        return new Firebase(url + "/" + path);
    }
}
