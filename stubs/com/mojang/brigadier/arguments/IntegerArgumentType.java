// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Scanner;

public record IntegerArgumentType(int minimum) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    public Integer parse(Scanner in) throws CommandSyntaxException {
        // Non-integers fail with the minimum message; Brigadier reports an expected integer.
        int value = in.hasNextInt() ? in.nextInt() : Integer.MIN_VALUE;
        if (value < minimum) throw new CommandSyntaxException("Expected an integer of at least " + minimum);
        return value;
    }
}
