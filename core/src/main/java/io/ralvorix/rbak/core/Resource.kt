package io.ralvorix.rbak.core

// Resource is a type whose access by a subject is checked by constraints.
// Resource can be an object or any other type.
interface Resource
