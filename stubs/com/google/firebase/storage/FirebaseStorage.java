// Stand-in for Firebase Storage (not served): the type is only declared by the Quran readers.
package com.google.firebase.storage;

public class FirebaseStorage {
}
