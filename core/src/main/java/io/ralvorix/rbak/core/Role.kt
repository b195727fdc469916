package io.ralvorix.rbak.core

// Role is a type that groups permissions and can be assigned to a subject.
// Role can be an object or any other type.
interface Role
