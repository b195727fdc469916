package io.ralvorix.rbak.core

// Permission is a type that a role grants.
// Permission can be an object or any other type.
interface Permission
