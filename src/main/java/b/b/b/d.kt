package b.b.b

/** Base of f: the arity that f's constructor is given. */
abstract class d {
    abstract fun b(): Int
}
