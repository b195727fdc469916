package io.ralvorix.rbak.core

// Subject is a type that is assigned roles, and through them permissions, within a session.
interface Subject
