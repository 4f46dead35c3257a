package b.b.b

abstract class f(private val a: Int) : d() {
    final override fun b(): Int = a
    override fun toString(): String {
        // Prints the first directly implemented interface, with its type arguments.
        return javaClass.genericInterfaces[0].toString()
    }
}
