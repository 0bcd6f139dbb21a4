// Stand-in for the rd view framework's lifetime: the host's token for how long a bound view lives.
package com.jetbrains.rd.util.lifetime

class Lifetime
